/*
 * Bundles a ConstraintLayout root with a RecyclerView and a TextView, so callers can use them
 * without lookups. The constructor fills the final fields once, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class ConstraintRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvViewall;

  /**
   * tvViewall is the strip's "view all" link; nothing here ties it to recyclerView's contents.
   */
  public ConstraintRecyclerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    // The emptyText argument is stored in tvViewall, so callers passing arguments by position must
    // keep this order.
    this.tvViewall = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
