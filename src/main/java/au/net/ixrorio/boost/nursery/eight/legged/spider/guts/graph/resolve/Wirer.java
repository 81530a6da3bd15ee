/*
 * Contract for injecting a node's children into a host object.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

public interface Wirer {

  void wire(Node node, Object host);

}
