/*
 * Provides the caller-side implementations the resolver tests pass in: sites compared by name,
 * hosts that keep their fields in a map, a provider that counts its calls and records its args,
 * and an aspectorizer that wraps each object. Thing records how often, and at what point, its
 * constructor step runs, and the tests read these back.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph;

import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.aspects.core.Aspectorizer;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.FieldInjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites.InjectionSite;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;
import au.net.ixrorio.boost.spider.core.Constructable;

import java.util.HashMap;
import java.util.Map;

/**
 * The caller-side parts the tests hand in: named sites, hosts whose fields are a map, a counting
 * provider and a wrapping aspectorizer.
 */
public final class Parts {

  public static class Site implements InjectionSite {
    final String name;

    public Site(String name) {
      this.name = name;
    }

    public boolean equals(Object o) {
      return o instanceof Site && ((Site) o).name.equals(name);
    }

    public int hashCode() {
      return name.hashCode();
    }

    public String toString() {
      return name;
    }
  }

  public static final class Field extends Site implements FieldInjectionSite {
    public Field(String name) {
      super(name);
    }

    /**
     * Writes into the host's map, so the host must be a Thing.
     */
    public void inject(Object host, Object ref) {
      ((Thing) host).fields.put(name, ref);
    }

    /**
     * Uses containsKey, so a field injected with null still counts as wired.
     */
    public boolean isWired(Object host) {
      return ((Thing) host).fields.containsKey(name);
    }
  }

  /** Every thing starts with its field "kept" already wired. */
  public static final class Thing implements Constructable {
    public final InjectionSite site;
    public final Object[] args;
    public final Map<String, Object> fields = new HashMap<String, Object>();
    /**
     * constructed counts runs of the constructor step. fieldsWhenConstructed snapshots the field
     * count at that moment, e.g. 2 when kept and x are both present.
     */
    public int constructed;
    public int fieldsWhenConstructed;

    Thing(InjectionSite site, Object[] args) {
      this.site = site;
      this.args = args;
      // Pre-wiring kept lets the tests check that an already wired field is left alone.
      fields.put("kept", "old");
    }

    public void constructor() {
      constructed++;
      fieldsWhenConstructed = fields.size();
    }
  }

  public static final class Maker implements Provider {
    public int calls;

    public Object nu(InjectionSite site) {
      // Passes null, not an empty array, so a Thing made this way has args == null, which the
      // given-provider test checks.
      return nu(site, null);
    }

    public Object nu(InjectionSite site, Object[] args) {
      // Counts calls through both overloads, since the one-arg form delegates here.
      calls++;
      return new Thing(site, args);
    }
  }

  public static final class Wrapped {
    public final Thing delegate;

    Wrapped(Object delegate) {
      // The cast means only a Thing can be wrapped; anything else fails with ClassCastException.
      this.delegate = (Thing) delegate;
    }
  }

  public static final class Wrapper implements Aspectorizer {
    public Object aspectorize(Object delegate) {
      return new Wrapped(delegate);
    }
  }

}
