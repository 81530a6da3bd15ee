package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.aspects.core;

/**
 * Handed in by the caller: returns the wrapper for a delegate, or the delegate itself.
 */
public interface Aspectorizer {

  /**
   * Whatever this returns is what gets handed out, dependencies and fields included.
   */
  Object aspectorize(Object delegate);

}
