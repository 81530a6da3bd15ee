package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.factory.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;

/**
 * Thrown when nothing can provide an object for a site.
 */
public final class UnresolvableException extends RuntimeException {

  public UnresolvableException(InjectionSite site) {
    // The message ends with the site's toString, so the site's name shows there.
    super("No provider for site " + site);
  }

}
