/*
 * Contract for building the plain, undecorated object for a node.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

public interface Provisioner {

  Object provide(Node node);

}
