/*
 * Binds a booking list page layout: a RelativeLayout root holding a filter FloatingActionButton, a
 * search EditText, a SwipeRefreshLayout and a RecyclerView. The inflate overloads build the tree
 * and hand it to bind. bind resolves the four children in order and returns an instance with every
 * field set, or throws naming the first id not found. Because the views are held in final fields,
 * callers can reach them repeatedly without further lookups.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton filter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, and only with every view found.
   */
  private MybookingPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton filter, @NonNull RecyclerView recyclerView,
      @NonNull EditText search, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.filter = filter;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.mybooking_page_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup leaves it at the failing view when a null result breaks out
    // of this block.
    missingId: {
      id = R.id.filter;
      FloatingActionButton filter = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root cast requires a RelativeLayout.
      return new MybookingPageFragmentBinding((RelativeLayout) rootView, filter, recyclerView,
          search, swipeRefresh);
    }
    // Resource name of the missing id, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
