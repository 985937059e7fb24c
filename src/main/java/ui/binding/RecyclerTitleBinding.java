package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A titled strip: its list and its "view all" link.
 */
public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvViewall;

  public RecyclerTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvViewall) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvViewall = tvViewall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
