/*
 * Holds a graph's root node and a cache of nodes keyed by injection site, so asking for the same
 * site twice gives back one shared node.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

import au.net.ixrorio.boost.bullet.primordial.Primordial;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;

import java.util.HashMap;
import java.util.Map;

public final class DefaultGraph extends Primordial implements Graph {

  private final Map<InjectionSite, Node> nodes = new HashMap<InjectionSite, Node>();
  private final Node root;

  public DefaultGraph(Node root) {
    this.root = root;
  }

  public Node root() {
    return root;
  }

  /**
   * Sites that are equal by the map's equals and hashCode share one node; the first request
   * creates and stores it.
   */
  public Node nu(InjectionSite site) {
    return nodes.containsKey(site) ? nodes.get(site) : create(site);
  }

  private Node create(InjectionSite site) {
    Node child = new DefaultNode(site);
    nodes.put(site, child);
    return child;
  }

}
