package au.net.ixrorio.boost.gunge.optional;

/**
 * A value that may be absent; made unset with no argument, set with one.
 */
public final class Optional<T> {

  private final boolean set;
  private final T value;

  public Optional() {
    this.set = false;
    this.value = null;
  }

  public Optional(T value) {
    this.set = true;
    this.value = value;
  }

  public boolean isSet() {
    return set;
  }

  /**
   * Gives null when unset, the same as when set to null; isSet tells them apart.
   */
  public T get() {
    return value;
  }

}
