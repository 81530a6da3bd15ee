/*
 * Builds the plain object for a node. It resolves all of the node's dependency nodes through the
 * collector, then passes their refs, in dependency-list order, to the node's provider together
 * with the node's injection site.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Instance;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;

import java.util.List;

public final class DefaultProvisioner implements Provisioner {

  private final NodeFilter all = new DefaultNodeFilter();
  private final InstanceCollector collector;

  public DefaultProvisioner(InstanceCollector collector) {
    this.collector = collector;
  }

  public Object provide(Node node) {
    List<Instance> dependencies = dependencies(node);
    return provide(node, dependencies);
  }

  private Object provide(Node node, List<Instance> dependencies) {
    // For a DefaultNode with no provider this throws UnresolvableException, and only after the
    // dependencies have already been resolved.
    Provider provider = node.provider();
    InjectionSite site = node.site();
    // Example: dependencies that resolve to refs a and b give args {a, b}; a node with no
    // dependencies gets an empty array.
    Object[] args = new Object[dependencies.size()];
    for (int i = 0; i < args.length; i++) {
      Instance instance = dependencies.get(i);
      args[i] = instance.ref();
    }
    return provider.nu(site, args);
  }

  private List<Instance> dependencies(Node node) {
    List<Node> dependencies = node.dependencies();
    return collector.collect(dependencies, all);
  }

}
