/*
 * Contract for a graph vertex with one injection site, lists of child and dependency nodes, and a
 * provider that setProvider sets and hasProvider reports on.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;

import java.util.List;

public interface Node {

  void addChild(Node child);
  void addDependency(Node dependency);

  List<Node> children();
  List<Node> dependencies();

  InjectionSite site();

  Provider provider();
  void setProvider(Provider provider);
  boolean hasProvider();

}
