/*
 * A graph node tied to one injection site. It holds child nodes used for field wiring, dependency
 * nodes whose resolved refs become provider arguments, and an optional provider that builds the
 * object for the site.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.factory.core.UnresolvableException;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;

import java.util.LinkedList;
import java.util.List;

public final class DefaultNode implements Node {

  private final List<Node> children = new LinkedList<Node>();
  private final List<Node> dependencies = new LinkedList<Node>();

  private final InjectionSite site;
  private Provider provider;

  public DefaultNode(InjectionSite site) {
    this.site = site;
  }

  public void addChild(Node child) {
    children.add(child);
  }

  public void addDependency(Node dependency) {
    dependencies.add(dependency);
  }

  /**
   * Returns the live list rather than a copy, so a caller that adds to it changes this node.
   */
  public List<Node> children() {
    return children;
  }

  public List<Node> dependencies() {
    return dependencies;
  }

  public InjectionSite site() {
    return site;
  }

  /**
   * Throws UnresolvableException naming the site when no provider has been set; call hasProvider
   * first to avoid that.
   */
  public Provider provider() {
    if (!hasProvider()) throw new UnresolvableException(site);
    return provider;
  }

  public void setProvider(Provider provider) {
    this.provider = provider;
  }

  public boolean hasProvider() {
    return provider != null;
  }

}
