/*
 * Binds the fragment_info_promo layout, whose root is a SwipeRefreshLayout. The root wraps a list,
 * a progress bar, a scroll container and a pair of empty-state text views in a LinearLayout.
 * inflate builds the tree and hands it to bind, which finds each child in a fixed order. A missing
 * child raises a NullPointerException naming its resource. The swipe-refresh view is the root
 * itself, so it is taken by cast rather than looked up, and getRoot() and swipeRefresh return the
 * same object.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInfoPromoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same instance as the public swipeRefresh
   * field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same object as rootView, exposed under the layout's id name so callers can reach it as a
   * named field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtSubtitleEmpty;

  @NonNull
  public final TextView txtTitleEmpty;

  private FragmentInfoPromoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout linEmpty, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerInfo, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtSubtitleEmpty,
      @NonNull TextView txtTitleEmpty) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.progress = progress;
    this.recyclerInfo = recyclerInfo;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.txtSubtitleEmpty = txtSubtitleEmpty;
    this.txtTitleEmpty = txtTitleEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating keeps the inflated root as the value passed to
    // bind. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_info_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPromoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the failed view. For
    // example, if linEmpty and progress are found but recyclerInfo is not, the message names
    // recyclerInfo. Lookups stop at the first gap.
    missingId: {
      id = R.id.linEmpty;
      LinearLayout linEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerInfo;
      RecyclerView recyclerInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup is made here because the root is this view. The cast throws a ClassCastException
      // if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtSubtitleEmpty;
      TextView txtSubtitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitleEmpty;
      TextView txtTitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmpty == null) {
        break missingId;
      }

      return new FragmentInfoPromoBinding((SwipeRefreshLayout) rootView, linEmpty, progress,
          recyclerInfo, scrollView, swipeRefresh, txtSubtitleEmpty, txtTitleEmpty);
    }
    // getResourceName converts the integer id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
