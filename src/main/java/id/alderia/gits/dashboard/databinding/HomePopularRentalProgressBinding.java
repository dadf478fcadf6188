/*
 * Wraps a layout that exposes only its LinearLayout root, with no child views to look up.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import id.alderia.gits.dashboard.R;

public final class HomePopularRentalProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HomePopularRentalProgressBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomePopularRentalProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomePopularRentalProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.home_popular_rental_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePopularRentalProgressBinding bind(View rootView) {
    // With no lookups that could fail, this explicit check is the only guard. A non-null root of
    // another class instead fails the LinearLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomePopularRentalProgressBinding((LinearLayout) rootView);
  }
}
