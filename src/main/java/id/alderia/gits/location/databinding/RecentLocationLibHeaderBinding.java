/*
 * Binds the recent_location_lib_header layout, a LinearLayout with a title TextView and a clear
 * TextView, to two typed fields. inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up textTitle and then txtRecentLocationHeaderClear, and fails on the first one
 * that is absent.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.location.R;

import androidx.viewbinding.ViewBindings;

public final class RecentLocationLibHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtRecentLocationHeaderClear;

  private RecentLocationLibHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView txtRecentLocationHeaderClear) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.txtRecentLocationHeaderClear = txtRecentLocationHeaderClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentLocationLibHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLocationLibHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recent_location_lib_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLocationLibHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtRecentLocationHeaderClear;
      TextView txtRecentLocationHeaderClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationHeaderClear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout, even when
      // both children were found.
      return new RecentLocationLibHeaderBinding((LinearLayout) rootView, textTitle,
          txtRecentLocationHeaderClear);
    }
    // If only the clear view is missing, id has already moved on to txtRecentLocationHeaderClear,
    // so the message names that id rather than textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
