/*
 * Pairs a graph node with the object resolved for it, so later steps know which site each
 * reference belongs to.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

public final class DefaultInstance implements Instance {

  private final Node node;
  private final Object ref;

  public DefaultInstance(Node node, Object ref) {
    this.node = node;
    this.ref = ref;
  }

  public Node node() {
    return node;
  }

  public Object ref() {
    return ref;
  }

}
