/*
 * Resolves a graph starting from its root node and chooses how the root object is built. It uses
 * an explicitly supplied provider, or the root's own provider fed with the caller's arguments, or
 * the engine's dependency-driven path when there are no arguments.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.gunge.optional.Optional;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Graph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;

public final class DefaultGraphResolver implements GraphResolver {

  private final GraphResolverEngine engine;

  public DefaultGraphResolver(GraphResolverEngine engine) {
    this.engine = engine;
  }

  public Object resolve(Graph graph, Optional<Provider> provider, Object[] args) {
    Node node = graph.root();
    InjectionSite site = node.site();
    // An explicit provider wins even when args is non-empty, and those args are then ignored.
    if (provider.isSet()) return resolve(node, site, provider);
    // With zero args everything goes to the engine, which may return an instance it has already
    // cached.
    if (args.length == 0) return engine.resolve(node);
    return resolve(node, site, args);
  }

  private Object resolve(Node node, InjectionSite site, Object[] args) {
    Provider p = node.provider();
    Object plain = p.nu(site, args);
    return engine.resolve(node, plain);
  }

  private Object resolve(Node node, InjectionSite site, Optional<Provider> provider) {
    Provider p = provider.get();
    Object plain = p.nu(site);
    return engine.resolve(node, plain);
  }

}
