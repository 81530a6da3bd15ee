/*
 * Resolves, through the engine, each node in a list that the filter accepts, and pairs every
 * result with its node.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.DefaultInstance;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Instance;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

import java.util.ArrayList;
import java.util.List;

public final class DefaultInstanceCollector implements InstanceCollector {

  private final GraphResolverEngine resolver;

  public DefaultInstanceCollector(GraphResolverEngine resolver) {
    this.resolver = resolver;
  }

  /**
   * Keeps the input order and skips rejected nodes; an empty list gives an empty result. Each
   * resolve may recurse into further collection.
   */
  public List<Instance> collect(List<Node> nodes, NodeFilter filter) {
    List<Instance> result = new ArrayList<Instance>();
    for (Node node : nodes) {
      if (!filter.accept(node)) continue;
      Object ref = resolver.resolve(node);
      Instance instance = new DefaultInstance(node, ref);
      result.add(instance);
    }
    return result;
  }

}
