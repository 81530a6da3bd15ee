/*
 * Contract for a node paired with the object resolved for it.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

public interface Instance {

  Node node();
  Object ref();

}
