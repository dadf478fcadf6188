/*
 * Binds the fragment_promo layout, rooted at a SwipeRefreshLayout that holds a ProgressBar, a
 * RecyclerView and a NestedScrollView. inflate creates the tree and passes it to bind. bind looks
 * up those three children in order and returns an immutable holder. A missing child stops binding
 * with a NullPointerException naming its resource.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerPromo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPromoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerPromo,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerPromo = recyclerPromo;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView, so bind sees the layout root
    // rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break carries that
    // view's id out. For example, a missing scrollView after progress and recyclerPromo are found
    // leaves id equal to R.id.scrollView.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerPromo;
      RecyclerView recyclerPromo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This view is the root rather than a child, so it is cast directly instead of being
      // searched for. The cast throws a ClassCastException if the root has another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPromoBinding((SwipeRefreshLayout) rootView, progress, recyclerPromo,
          scrollView, swipeRefresh);
    }
    // Runs only after a break and names the first missing view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
