package au.net.ixrorio.boost.bullet.primordial;

/**
 * Common base of the library's stateful defaults.
 */
public abstract class Primordial {
}
