package au.net.ixrorio.boost.spider.core;

/**
 * An object whose constructor step runs once its fields are wired.
 */
public interface Constructable {

  /**
   * Runs once per object; if it throws, a later call runs it again.
   */
  void constructor();

}
