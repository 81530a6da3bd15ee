/*
 * Passes decoration to an Aspectorizer and returns whatever aspectorize gives back for the object.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.decorator;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.aspects.core.Aspectorizer;

public final class DefaultAspectDecorator implements AspectDecorator {
  private final Aspectorizer aspectorizer;

  public DefaultAspectDecorator(Aspectorizer aspectorizer) {
    this.aspectorizer = aspectorizer;
  }

  /**
   * The resolver engine caches and returns this result, while it wires and constructs the
   * undecorated original.
   */
  public Object decorate(Object delegate) {
    return aspectorizer.aspectorize(delegate);
  }
}
