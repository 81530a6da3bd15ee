package au.net.ixrorio.boost.spider.flavour;

/**
 * A map whose get fails for a key that is not there, rather than giving null.
 */
public interface StrictMap {

  boolean exists(Object key);
  /**
   * Fails for an absent key; a key stored with null is present.
   */
  Object get(Object key);
  void put(Object key, Object value);

}
