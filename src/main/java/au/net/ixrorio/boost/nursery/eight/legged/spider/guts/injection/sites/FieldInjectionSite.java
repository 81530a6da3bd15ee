package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites;

/**
 * A field of a host object, set once the host exists.
 */
public interface FieldInjectionSite extends InjectionSite {

  void inject(Object host, Object ref);
  /**
   * True means the host already holds this field, and it is left as is.
   */
  boolean isWired(Object host);

}
