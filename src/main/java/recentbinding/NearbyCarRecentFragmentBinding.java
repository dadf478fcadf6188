/*
 * Holds the recent-places page's back button, search field, list and shimmer placeholder under a
 * LinearLayout root. inflate builds the layout detached and finds all four views among the root's
 * descendants. It fails if any is missing. It then packs the search field into a nested holder, so
 * callers reach it as layoutSearchWithClear.etSearch.
 */
package recentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.astra.adp.alderia.R;

/** Binding for the nearby-car recent places page: back, the search field's block, the list and its shimmer. */
public final class NearbyCarRecentFragmentBinding implements ViewBinding {
  /** The included search block: its text field. */
  public static final class LayoutSearchWithClear {
    public final EditText etSearch;

    /**
     * Package-private, so only this binding builds the holder.
     */
    LayoutSearchWithClear(EditText etSearch) {
      this.etSearch = etSearch;
    }
  }

  private final LinearLayout rootView;

  public final ImageView imgRecentBack;

  public final LayoutSearchWithClear layoutSearchWithClear;

  public final RecyclerView recyclerRecent;

  public final ShimmerFrameLayout shimmer;

  private NearbyCarRecentFragmentBinding(LinearLayout rootView, ImageView imgRecentBack, EditText etSearch,
      RecyclerView recyclerRecent, ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.imgRecentBack = imgRecentBack;
    // The holder is created here from the field found in inflate, so it is never null once the
    // binding exists.
    this.layoutSearchWithClear = new LayoutSearchWithClear(etSearch);
    this.recyclerRecent = recyclerRecent;
    this.shimmer = shimmer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NearbyCarRecentFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // whoever shows it attaches getRoot().
    View root = inflater.inflate(R.layout.nearby_car_recent_fragment, null, false);
    ImageView imgRecentBack = ViewBindings.findChildViewById(root, R.id.img_recent_back);
    EditText etSearch = ViewBindings.findChildViewById(root, R.id.et_search);
    RecyclerView recyclerRecent = ViewBindings.findChildViewById(root, R.id.recycler_recent);
    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(root, R.id.shimmer);
    // All four views are required; any missing id throws here rather than leaving a null field.
    if (imgRecentBack == null || etSearch == null || recyclerRecent == null || shimmer == null) {
      throw new NullPointerException("Missing required view in nearby_car_recent_fragment");
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new NearbyCarRecentFragmentBinding((LinearLayout) root, imgRecentBack, etSearch, recyclerRecent, shimmer);
  }
}
