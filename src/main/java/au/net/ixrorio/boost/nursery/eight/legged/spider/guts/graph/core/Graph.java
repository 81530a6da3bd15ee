/*
 * Contract for a graph that exposes its root node and hands out a node for each injection site.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;

public interface Graph {

  Node root();
  Node nu(InjectionSite site);

}
