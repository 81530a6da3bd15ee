/*
 * Accepts a node only when its site is a field injection site not already wired on the given host,
 * so wiring skips non-field sites and fields that are already set.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.FieldInjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;

public final class InjectableNodeFilter implements NodeFilter {

  private final Object host;

  public InjectableNodeFilter(Object host) {
    this.host = host;
  }

  public boolean accept(Node node) {
    InjectionSite site = node.site();
    // Any site that is not a field site is rejected here.
    if (!(site instanceof FieldInjectionSite)) return false;
    FieldInjectionSite field = (FieldInjectionSite) site;
    return !field.isWired(host);
  }

}
