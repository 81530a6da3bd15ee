/*
 * Injects a host's child nodes into its fields. Children whose site is a field not yet wired on
 * the host are resolved through the collector, and then each ref is set on the host through its
 * field site.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Instance;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.FieldInjectionSite;

import java.util.List;

public final class DefaultWirer implements Wirer {

  private final InstanceCollector collector;

  public DefaultWirer(InstanceCollector collector) {
    this.collector = collector;
  }

  public void wire(Node node, Object host) {
    List<Instance> children = children(node, host);
    for (Instance child : children) {
      wire(host, child);
    }
  }

  private void wire(Object host, Instance child) {
    Node node = child.node();
    // This cast holds because the InjectableNodeFilter used in children lets only field sites
    // through.
    FieldInjectionSite site = (FieldInjectionSite) node.site();
    Object ref = child.ref();
    site.inject(host, ref);
  }

  private List<Instance> children(Node node, Object host) {
    List<Node> children = node.children();
    NodeFilter injectable = new InjectableNodeFilter(host);
    return collector.collect(children, injectable);
  }

}
