/*
 * Binds the home_recent_search_header layout, whose LinearLayout root has one required child, the
 * txt_clear TextView. With only one lookup, bind checks it and throws directly, without tracking
 * which ID failed.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeRecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtClear;

  private HomeRecentSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtClear) {
    this.rootView = rootView;
    this.txtClear = txtClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is always the header root, whether or not
    // attachToParent later adds it to the parent.
    View root = inflater.inflate(R.layout.home_recent_search_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecentSearchHeaderBinding bind(@NonNull View rootView) {
    // The lookup is scoped to rootView's subtree, so a txt_clear elsewhere in the window is never
    // picked up.
    TextView txtClear = ViewBindings.findChildViewById(rootView, R.id.txt_clear);
    if (txtClear == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txt_clear)));
    }
    return new HomeRecentSearchHeaderBinding((LinearLayout) rootView, txtClear);
  }
}
