package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;

/**
 * Makes the plain object for a site, with no args or with the constructor args given.
 */
public interface Provider {

  Object nu(InjectionSite site);
  /**
   * args are the resolved dependencies, in the order they were added.
   */
  Object nu(InjectionSite site, Object[] args);

}
