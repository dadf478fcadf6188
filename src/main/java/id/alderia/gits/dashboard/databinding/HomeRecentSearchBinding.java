/*
 * Binds the home_recent_search layout: a LinearLayout root holding an AppBarLayout, an EditText, a
 * back ImageView and a RecyclerView. Each is exposed as a final public field. Inflation and
 * binding are split, so an already-inflated tree can be passed straight to bind. bind requires all
 * four children to be present before it constructs anything. The first one that is absent aborts
 * the call with a NullPointerException naming its resource ID.
 */
package id.alderia.gits.dashboard.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeRecentSearchBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked that none of the four
   * views is null.
   */
  private HomeRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarDashboard, @NonNull EditText edtxtRecentSearch,
      @NonNull ImageView imgRecentBack, @NonNull RecyclerView recyclerRecent) {
    this.rootView = rootView;
    this.appbarDashboard = appbarDashboard;
    this.edtxtRecentSearch = edtxtRecentSearch;
    this.imgRecentBack = imgRecentBack;
    this.recyclerRecent = recyclerRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the layout root itself, which bind needs;
    // attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.home_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block instead of returning, so all four
    // failure paths share the one error-reporting tail after it.
    missingId: {
      id = R.id.appbar_dashboard;
      AppBarLayout appbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appbarDashboard == null) {
        break missingId;
      }

      id = R.id.edtxt_recent_search;
      EditText edtxtRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRecentSearch == null) {
        break missingId;
      }

      id = R.id.img_recent_back;
      ImageView imgRecentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class and remain up to the caller.
      RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout. If the
      // root type changes, this cast throws ClassCastException.
      return new HomeRecentSearchBinding((LinearLayout) rootView, appbarDashboard,
          edtxtRecentSearch, imgRecentBack, recyclerRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
