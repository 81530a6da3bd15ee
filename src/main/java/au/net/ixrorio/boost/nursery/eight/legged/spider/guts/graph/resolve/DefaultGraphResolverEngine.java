/*
 * Builds, decorates, wires and constructs the object for each graph node, and caches the decorated
 * result per node. Resolving a node first resolves its dependency nodes through the provisioner
 * and collector, which call back into this engine. The plain object is then decorated, cached, has
 * its children injected into its fields, and has its construction step run.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.decorator.AspectDecorator;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle.Constructables;
import au.net.ixrorio.boost.spider.flavour.DefaultStrictMap;
import au.net.ixrorio.boost.spider.flavour.StrictMap;

public final class DefaultGraphResolverEngine implements GraphResolverEngine {

  private final StrictMap instances = new DefaultStrictMap();
  private final InstanceCollector collector = new DefaultInstanceCollector(this);
  private final Wirer wirer = new DefaultWirer(collector);
  private final Provisioner provisioner = new DefaultProvisioner(collector);
  private final Constructables constructables;
  private final AspectDecorator aspector;

  public DefaultGraphResolverEngine(Constructables constructables, AspectDecorator aspector) {
    this.constructables = constructables;
    this.aspector = aspector;
  }

  public Object resolve(Node node) {
    if (instances.exists(node)) return instances.get(node);
    Object plain = provisioner.provide(node);
    return resolve(node, plain);
  }

  public Object resolve(Node node, Object plain) {
    Object decorated = aspector.decorate(plain);
    // The result is cached before wiring, so a child field that leads back to this node gets the
    // cached instance instead of recursing again.
    instances.put(node, decorated);
    // Wiring and construction act on the plain object, not the decorated one.
    wirer.wire(node, plain);
    constructables.construct(plain);
    return decorated;
  }

}
