/*
 * Contract for resolving a node, either from scratch or from a plain object that is already built.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

public interface GraphResolverEngine {

  Object resolve(Node node);
  Object resolve(Node node, Object plain);

}
