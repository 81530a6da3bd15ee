/*
 * Contract for turning a list of nodes into resolved instances, keeping only the nodes the given
 * filter accepts.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Instance;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

import java.util.List;

public interface InstanceCollector {

  List<Instance> collect(List<Node> nodes, NodeFilter filter);

}
