/*
 * Runs constructor() at most once on each ref that is a Constructable, and ignores other refs.
 * Finished refs are tracked by identity, so equal but distinct objects are each constructed.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle;

import au.net.ixrorio.boost.bullet.primordial.Primordial;
import au.net.ixrorio.boost.spider.core.Constructable;

import java.util.IdentityHashMap;
import java.util.Map;

public final class DefaultConstructables extends Primordial implements Constructables {

  // Identity set of refs whose constructor() has already run.
  private final Map done = new IdentityHashMap();

  /**
   * Synchronized so that two threads passing the same ref cannot both run constructor().
   */
  public synchronized void construct(Object ref) {
    if (done.containsKey(ref)) return;
    if (!(ref instanceof Constructable)) return;
    Constructable constructable = (Constructable) ref;
    constructable.constructor();
    // The ref is recorded only after constructor() returns, so a constructor that throws leaves it
    // unmarked and a later call tries again.
    done.put(ref, null);
  }

}
