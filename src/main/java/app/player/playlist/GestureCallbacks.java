/*
 * Callback contract for touch gestures; only scroll receives the raw events and distances, while
 * the other gestures are bare notifications.
 */
package app.player.playlist;

import android.view.MotionEvent;

public interface GestureCallbacks {

  void onDownDetected();

  void onSingleTapUpDetected();

  void onShowPressDetected();

  void onLongPressDetected();

  void onFlingDetected();

  void onScroll(
      final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY);
}
