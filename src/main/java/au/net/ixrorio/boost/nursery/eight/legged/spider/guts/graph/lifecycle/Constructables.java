/*
 * Contract for running a construction step on a resolved object.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle;

public interface Constructables {

  void construct(Object ref);

}
