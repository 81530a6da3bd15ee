/*
 * Checks that a graph gives one node per distinct site and returns the root it was built with.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Site;
import org.junit.Test;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class DefaultGraphTest {

  @Test
  public void givesOneNodePerSiteAndTheRootItWasGiven() {
    Node root = new DefaultNode(new Site("root"));
    Graph graph = new DefaultGraph(root);
    Node a = graph.nu(new Site("a"));
    // A new Site with the same name is equal, so the same node must come back.
    assertSame(a, graph.nu(new Site("a")));
    assertNotSame(a, graph.nu(new Site("b")));
    assertSame(root, graph.root());
  }

}
