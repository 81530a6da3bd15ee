/*
 * Contract for deciding whether a node takes part in collection.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

public interface NodeFilter {

  boolean accept(Node node);

}
