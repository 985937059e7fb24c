package app.player.playlist;

import android.view.View;

/**
 * Ignores every click, since onClick has an empty body.
 */
public final class NoOpClickListener implements View.OnClickListener {

  public NoOpClickListener() {
  }

  /** The merged form that some callers construct with a kind; every kind ignores the click. */
  public NoOpClickListener(int kind) {
  }

  @Override
  public final void onClick(final View v) {
    //no-op
  }
}
