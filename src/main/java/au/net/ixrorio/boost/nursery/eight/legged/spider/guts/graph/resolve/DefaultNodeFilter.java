/*
 * Accepts every node; the provisioner uses it so that all dependency nodes are resolved.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;

public final class DefaultNodeFilter implements NodeFilter {

  public boolean accept(Node node) {
    return true;
  }

}
