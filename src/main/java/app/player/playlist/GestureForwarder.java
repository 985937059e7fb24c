/*
 * Translates Android GestureDetector listener calls into GestureCallbacks notifications.
 * Single-gesture events are forwarded and then reported as unconsumed by returning false.
 * Double-tap events go to a separate listener, whose return value is passed back, or false when
 * none is set. That listener is picked up in the constructor from the callbacks object itself and
 * kept in a public field that can be replaced later.
 */
package app.player.playlist;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class GestureForwarder
    implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

  public final GestureCallbacks callbacks;

  /**
   * Null when the callbacks do not implement the double-tap listener; each double-tap method then
   * returns false.
   */
  public GestureDetector.OnDoubleTapListener doubleTapListener;

  public GestureForwarder(final GestureCallbacks callbacks) {
    this.callbacks = callbacks;
    // Double-tap events are only forwarded when the callbacks also handle them.
    if ((callbacks instanceof GestureDetector.OnDoubleTapListener)) {
      this.doubleTapListener = (GestureDetector.OnDoubleTapListener) callbacks;
    }
  }

  @Override
  public final boolean onDown(final MotionEvent e) {
    // A null event is dropped without notifying the callbacks.
    if (e == null) {
      return false;
    }
    this.callbacks.onDownDetected();

    return false;
  }

  @Override
  public final boolean onFling(
      final MotionEvent e1,
      final MotionEvent e2,
      final float velocityX,
      final float velocityY) {
    // Both events must be present; otherwise the fling is ignored and reported unconsumed.
    if ((e1 == null) || (e2 == null)) {
      return false;
    }
    this.callbacks.onFlingDetected();

    return false;
  }

  @Override
  public final void onLongPress(final MotionEvent e) {
    this.callbacks.onLongPressDetected();
  }

  @Override
  public final boolean onScroll(
      final MotionEvent e1,
      final MotionEvent e2,
      final float distanceX,
      final float distanceY) {
    if ((e1 == null) || (e2 == null)) {
      return false;
    }
    // Returns false even after forwarding, so the scroll is never reported as consumed here.
    this.callbacks.onScroll(e1, e2, distanceX, distanceY);

    return false;
  }

  @Override
  public final void onShowPress(final MotionEvent e) {
    this.callbacks.onShowPressDetected();
  }

  @Override
  public final boolean onSingleTapUp(final MotionEvent e) {
    if (e == null) {
      return false;
    }
    this.callbacks.onSingleTapUpDetected();

    return false;
  }

  @Override
  public final boolean onDoubleTap(final @NonNull MotionEvent e) {
    if (this.doubleTapListener != null) {
      return this.doubleTapListener.onDoubleTap(e);
    }

    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(final @NonNull MotionEvent e) {
    if (this.doubleTapListener != null) {
      return this.doubleTapListener.onDoubleTapEvent(e);
    }

    return false;
  }

  @Override
  public final boolean onSingleTapConfirmed(final @NonNull MotionEvent e) {
    if (this.doubleTapListener != null) {
      return this.doubleTapListener.onSingleTapConfirmed(e);
    }

    return false;
  }
}
