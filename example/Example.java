/*
 * Wires a small object graph by hand and resolves it. A car node builds Car from its one public
 * constructor, an engine node is added as its dependency, and a radio node, reached through a
 * field site, is added as its child. The resolver is built from the library's engine with a
 * lifecycle step for Constructable objects and an aspect decorator given Logged. main resolves the
 * same graph twice with an unset Optional provider and empty args and prints whether both results
 * are the same object. It then resolves a graph whose only node has no provider and prints the
 * UnresolvableException message.
 */
import au.net.ixrorio.boost.gunge.optional.Optional;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.aspects.core.Aspectorizer;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.factory.core.UnresolvableException;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.DefaultGraph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.DefaultNode;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Graph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Node;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.decorator.DefaultAspectDecorator;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle.DefaultConstructables;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve.DefaultGraphResolver;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve.DefaultGraphResolverEngine;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve.GraphResolver;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.FieldInjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;
import au.net.ixrorio.boost.spider.core.Constructable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * What a caller writes: its own sites, providers and aspectorizer, joined to the library's graph
 * and resolver. A car gets its engine as a constructor dependency and its radio as a field.
 */
public final class Example {

  public interface Engine {
  }

  public interface Radio {
  }

  public static final class V8 implements Engine {
    public String toString() {
      return "v8";
    }
  }

  public static final class Fm implements Radio {
    public String toString() {
      return "fm";
    }
  }

  /**
   * engine arrives through the one public constructor, which Maker calls with the resolved args.
   * radio is left null there and set later by reflection through FieldSite, so it must stay
   * non-final and keep the name that site uses.
   */
  public static final class Car implements Constructable {
    private final Engine engine;
    private Radio radio;
    /**
     * Only constructor() sets this, so the printed constructed=true shows whether the
     * Constructable step ran.
     */
    private boolean constructed;

    public Car(Engine engine) {
      this.engine = engine;
    }

    public void constructor() {
      constructed = true;
    }

    public String toString() {
      return "car(" + engine + ", " + radio + ", constructed=" + constructed + ")";
    }
  }

  /** A site named by a string; equal names are the same site. */
  static class Named implements InjectionSite {
    final String name;

    Named(String name) {
      this.name = name;
    }

    /**
     * Matches on instanceof Named, so a FieldSite and a plain Named with the same name compare
     * equal. Because hashCode comes from the name alone, they also hash alike.
     */
    public boolean equals(Object o) {
      return o instanceof Named && ((Named) o).name.equals(name);
    }

    public int hashCode() {
      return name.hashCode();
    }

    public String toString() {
      return name;
    }
  }

  /** The field of the same name on the host. */
  static final class FieldSite extends Named implements FieldInjectionSite {
    FieldSite(String name) {
      super(name);
    }

    /**
     * Wraps the reflection error in IllegalStateException when the host's class declares no field
     * of this name.
     */
    public void inject(Object host, Object ref) {
      try {
        field(host).set(host, ref);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

    /**
     * A field counts as wired once it holds any non-null value, so a field set to null reads as
     * unwired.
     */
    public boolean isWired(Object host) {
      try {
        return field(host).get(host) != null;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

    /**
     * getDeclaredField looks only at the host's own class, not its superclasses. setAccessible
     * lets the private Car.radio be read and written.
     */
    private java.lang.reflect.Field field(Object host) throws NoSuchFieldException {
      java.lang.reflect.Field field = host.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field;
    }
  }

  /** Makes a type through its one public constructor, from the args it is given. */
  static final class Maker implements Provider {
    private final Class<?> type;

    Maker(Class<?> type) {
      this.type = type;
    }

    /**
     * The no-arg path passes an empty array rather than null, so it only suits a constructor
     * without parameters.
     */
    public Object nu(InjectionSite site) {
      return nu(site, new Object[0]);
    }

    public Object nu(InjectionSite site, Object[] args) {
      try {
        // Index 0 of getConstructors() is only well defined when the type has exactly one public
        // constructor, as V8, Fm and Car do. The args must match that constructor's parameters in
        // count and order.
        return type.getConstructors()[0].newInstance(args);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Wraps every finished object in a proxy of its interfaces that marks it as logged. */
  static final class Logged implements Aspectorizer {
    public Object aspectorize(final Object delegate) {
      // Only interfaces the delegate's class declares directly are proxied. For Car the proxy
      // therefore implements Constructable but is not a Car.
      Class<?>[] types = delegate.getClass().getInterfaces();
      return Proxy.newProxyInstance(Example.class.getClassLoader(), types, new InvocationHandler() {
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
          // The proxy answers toString itself, so the printed result reads "logged car(...)".
          // Every other call, constructor() included, goes to the delegate with the same args.
          if (method.getName().equals("toString")) return "logged " + delegate;
          return method.invoke(delegate, args);
        }
      });
    }
  }

  public static void main(String[] args) {
    // The root is created before the graph because DefaultGraph takes it in its constructor. The
    // other nodes are obtained from graph.nu.
    Node car = new DefaultNode(new Named("car"));
    car.setProvider(new Maker(Car.class));
    Graph graph = new DefaultGraph(car);
    Node engine = graph.nu(new Named("engine"));
    engine.setProvider(new Maker(V8.class));
    // Car's constructor needs the engine, so that node is a dependency. radio is a child because
    // its site is a FieldSite naming Car's field.
    car.addDependency(engine);
    // The name must equal the declared field name radio, since it is looked up with
    // getDeclaredField.
    Node radio = graph.nu(new FieldSite("radio"));
    radio.setProvider(new Maker(Fm.class));
    car.addChild(radio);

    GraphResolver resolver = new DefaultGraphResolver(new DefaultGraphResolverEngine(
        new DefaultConstructables(), new DefaultAspectDecorator(new Logged())));
    // An unset Optional means no provider overrides the root's own Maker. An empty args array is
    // passed on each call.
    Optional<Provider> none = new Optional<Provider>();
    Object first = resolver.resolve(graph, none, new Object[0]);
    System.out.println("resolved: " + first);
    // Compares by reference, so this prints true only if the resolver hands back the object it
    // built the first time.
    System.out.println("same object again: " + (first == resolver.resolve(graph, none, new Object[0])));

    // This node never gets a provider, so resolving it is expected to throw. Named.toString
    // returns the name, so for this site the message reads "No provider for site wheel".
    Graph broken = new DefaultGraph(new DefaultNode(new Named("wheel")));
    try {
      resolver.resolve(broken, none, new Object[0]);
    } catch (UnresolvableException e) {
      System.out.println("unresolvable: " + e.getMessage());
    }
  }

}
