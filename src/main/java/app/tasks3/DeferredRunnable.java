/*
 * Wraps a Refreshable so it can be run as a Runnable; each run calls refresh with force set to
 * false.
 */
package app.tasks3;

public final class DeferredRunnable implements Runnable {

  public final Refreshable target;
  public final boolean force;

  public DeferredRunnable(final Refreshable target) {
    this.target = target;
    this.force = false;
  }

  @Override
  public final void run() {
    this.target.refresh(this.force);
  }
}
