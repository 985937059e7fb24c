package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The browser's start page: the collapsed search bar, the expanded input and the site grid.
 */
public final class BrowserNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivDuckduck;

  @NonNull
  public final ImageView ivInputClear;

  @NonNull
  public final ImageView ivInputQuery;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerView;

  public BrowserNavBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivDuckduck,
      @NonNull ImageView ivInputClear, @NonNull ImageView ivInputQuery,
      @NonNull FrameLayout layoutInput, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.flSearch = flSearch;
    this.ivDuckduck = ivDuckduck;
    this.ivInputClear = ivInputClear;
    this.ivInputQuery = ivInputQuery;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
