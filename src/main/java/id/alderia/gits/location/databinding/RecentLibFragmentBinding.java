/*
 * Binds the recent_lib_fragment layout to typed fields: a LinearLayout root holding an app bar, a
 * search EditText, a back ImageView, a RecyclerView and a ShimmerFrameLayout. Callers either use
 * inflate, which creates the tree and passes it to bind, or call bind directly on an existing
 * root. bind resolves the five children in field order and throws on the first one missing, so a
 * returned instance has every field non-null.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.location.R;

import androidx.viewbinding.ViewBindings;

public final class RecentLibFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarDashboard;

  @NonNull
  public final EditText edtxtRecentSearch;

  @NonNull
  public final ImageView imgRecentBack;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private RecentLibFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarDashboard, @NonNull EditText edtxtRecentSearch,
      @NonNull ImageView imgRecentBack, @NonNull RecyclerView recyclerRecent,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.appbarDashboard = appbarDashboard;
    this.edtxtRecentSearch = edtxtRecentSearch;
    this.imgRecentBack = imgRecentBack;
    this.recyclerRecent = recyclerRecent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentLibFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLibFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it, and attaching happens below
    // only when asked. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recent_lib_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLibFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar_dashboard;
      // A view that has this id but another class makes the cast throw ClassCastException, and the
      // missing-view error is never reached.
      AppBarLayout appbarDashboard = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarDashboard == null) {
        break missingId;
      }

      id = R.id.edtxt_recent_search;
      EditText edtxtRecentSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtxtRecentSearch == null) {
        break missingId;
      }

      id = R.id.img_recent_back;
      ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The fields stay final after this, so a binding cannot be repointed at a different tree;
      // the cast requires a LinearLayout root.
      return new RecentLibFragmentBinding((LinearLayout) rootView, appbarDashboard, edtxtRecentSearch,
          imgRecentBack, recyclerRecent, shimmer);
    }
    // id holds the first failed lookup; for example, a layout without recycler_recent yields a
    // message naming recycler_recent even if shimmer is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
