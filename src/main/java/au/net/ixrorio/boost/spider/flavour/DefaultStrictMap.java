/*
 * Backs StrictMap with a HashMap and refuses lookups of absent keys instead of returning null.
 */
package au.net.ixrorio.boost.spider.flavour;

import java.util.HashMap;
import java.util.Map;

public final class DefaultStrictMap implements StrictMap {

  private final Map<Object, Object> map = new HashMap<Object, Object>();

  public boolean exists(Object key) {
    return map.containsKey(key);
  }

  public Object get(Object key) {
    // HashMap.get returns null both for a missing key and for a key stored with null, so
    // containsKey is checked first. A null value is returned; a missing key throws.
    if (!exists(key)) throw new IllegalArgumentException("No value for key " + key);
    return map.get(key);
  }

  /**
   * Replaces any value already held for the key.
   */
  public void put(Object key, Object value) {
    map.put(key, value);
  }

}
