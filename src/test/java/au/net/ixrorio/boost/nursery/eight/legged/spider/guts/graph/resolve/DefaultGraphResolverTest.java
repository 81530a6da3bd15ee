/*
 * Exercises the resolver on one graph rebuilt before each test: a root with two dependencies, two
 * field children and one plain child. The root's objects come from rootMaker, and every other
 * node's come from one shared maker. Every result comes back as a Wrapped, so the tests unwrap it
 * with thing() to inspect the Thing inside. Together the tests cover argument order, field wiring,
 * when the constructor step runs, caching, fields pointing at each other, explicit args, an
 * overriding provider and a missing provider.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.gunge.optional.Optional;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.factory.core.UnresolvableException;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Field;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Maker;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Site;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Thing;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Wrapped;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.Parts.Wrapper;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.DefaultGraph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.DefaultNode;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Graph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.decorator.DefaultAspectDecorator;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle.DefaultConstructables;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DefaultGraphResolverTest {

  private final Node root = new DefaultNode(new Site("root"));
  private final Graph graph = new DefaultGraph(root);
  /**
   * Kept apart from maker so that calls counts only objects made for the root.
   */
  private final Maker rootMaker = new Maker();
  private final Maker maker = new Maker();
  private final GraphResolver resolver = new DefaultGraphResolver(new DefaultGraphResolverEngine(
      new DefaultConstructables(), new DefaultAspectDecorator(new Wrapper())));

  @Before
  public void build() {
    root.setProvider(rootMaker);
    root.addDependency(node(new Site("a")));
    root.addDependency(node(new Site("b")));
    // x is absent from a new Thing's map, so it is the one field the resolver is expected to fill.
    root.addChild(node(new Field("x")));
    // Every thing has "kept" wired already, and "plain" is no field and has no provider.
    root.addChild(node(new Field("kept")));
    root.addChild(graph.nu(new Site("plain")));
  }

  private Node node(InjectionSite site) {
    Node node = graph.nu(site);
    node.setProvider(maker);
    return node;
  }

  /**
   * With no varargs the array is empty, not null. The first test calls it that way and still
   * expects the two dependencies as args.
   */
  private Object resolve(Optional<Provider> provider, Object... args) {
    return resolver.resolve(graph, provider, args);
  }

  private static Thing thing(Object wrapped) {
    return ((Wrapped) wrapped).delegate;
  }

  @Test
  public void resolvesDependenciesThenFieldsThenConstructorOnceAndCaches() {
    Object first = resolve(new Optional<Provider>());
    Thing thing = thing(first);
    // An empty args array still yields dependency args: a and b arrive in the order they were
    // added.
    assertEquals(2, thing.args.length);
    assertEquals(new Site("a"), thing(thing.args[0]).site);
    assertEquals(1, thing(thing.args[0]).constructed);
    assertEquals(new Site("b"), thing(thing.args[1]).site);
    assertEquals(new Site("x"), thing(thing.fields.get("x")).site);
    assertEquals("old", thing.fields.get("kept"));
    assertEquals(1, thing.constructed);
    // 2 is kept plus x, so the constructor step ran after x was injected; plain added no field.
    assertEquals(2, thing.fieldsWhenConstructed);
    assertSame(first, resolve(new Optional<Provider>()));
    // The second resolve returns the first object and rootMaker ran once, so the root object is
    // cached.
    assertEquals(1, rootMaker.calls);
  }

  @Test
  public void fieldsThatPointAtEachOtherEnd() {
    Node p = node(new Field("p"));
    Node q = node(new Field("q"));
    // p and q name each other as children. The test expects resolution to end, with q's field p
    // holding the same wrapped p that the root received.
    p.addChild(q);
    q.addChild(p);
    root.addChild(p);
    Object wrappedP = thing(resolve(new Optional<Provider>())).fields.get("p");
    Thing thingQ = thing(thing(wrappedP).fields.get("q"));
    assertSame(wrappedP, thingQ.fields.get("p"));
  }

  @Test
  public void argsGoToTheRootsProviderForAFreshObjectEachCall() {
    Object first = resolve(new Optional<Provider>(), "arg");
    Object second = resolve(new Optional<Provider>(), "arg");
    // With explicit args each call builds a new root object, unlike the cached no-arg case.
    assertNotSame(first, second);
    Thing thing = thing(second);
    // The given args replace the dependency args: one element, not a and b.
    assertArrayEquals(new Object[] {"arg"}, thing.args);
    assertTrue(thing.fields.containsKey("x"));
    assertEquals(1, thing.constructed);
  }

  @Test
  public void aGivenProviderGetsTheSiteAloneAndTheArgsAreIgnored() {
    Maker given = new Maker();
    // The given provider is used instead of rootMaker, and "ignored" never reaches it.
    Thing thing = thing(resolve(new Optional<Provider>(given), "ignored"));
    assertEquals(1, given.calls);
    assertEquals(0, rootMaker.calls);
    assertEquals(new Site("root"), thing.site);
    // Null args show the provider was called through nu(site), which Parts.Maker forwards with
    // null.
    assertNull(thing.args);
  }

  @Test
  public void aNodeWithNoProviderIsUnresolvable() {
    Graph bare = new DefaultGraph(new DefaultNode(new Site("lonely")));
    try {
      resolver.resolve(bare, new Optional<Provider>(), new Object[0]);
      fail("no provider is set");
    } catch (UnresolvableException e) {
      // The message carries the site's toString, here lonely.
      assertTrue(e.getMessage().contains("lonely"));
    }
  }

}
