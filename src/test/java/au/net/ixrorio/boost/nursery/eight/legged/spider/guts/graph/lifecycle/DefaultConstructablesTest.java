/*
 * Checks the constructor-step runner with an object whose first run throws.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.lifecycle;

import au.net.ixrorio.boost.spider.core.Constructable;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class DefaultConstructablesTest {

  private static final class FailsOnce implements Constructable {
    int runs;

    public void constructor() {
      runs++;
      // Throws on run 1 only, so runs counts every attempt, the failed one included.
      if (runs == 1) throw new IllegalStateException("first run");
    }
  }

  @Test
  public void constructsOnceRetriesAfterAThrowAndIgnoresOthers() {
    Constructables constructables = new DefaultConstructables();
    FailsOnce ref = new FailsOnce();
    try {
      constructables.construct(ref);
      fail("the first run throws");
    } catch (IllegalStateException expected) {
    }
    constructables.construct(ref);
    constructables.construct(ref);
    // Three calls give two runs: the throwing run was not treated as done, the second succeeded,
    // and the third was skipped.
    assertEquals(2, ref.runs);
    // A non-Constructable is passed to check that it is accepted without an exception.
    constructables.construct("not constructable");
  }

}
