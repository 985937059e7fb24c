package app.player.playlist;

import android.view.View;

/**
 * Ignores every click, since onClick has an empty body.
 */
public final class NoOpClickListener implements View.OnClickListener {

  @Override
  public final void onClick(final View v) {
    //no-op
  }
}
