/*
 * Binds recent_maps_item, a ConstraintLayout holding a subtitle TextView, a title TextView and a
 * plain View, to typed fields. inflate produces the root and passes it to bind. bind resolves the
 * subtitle first, then the title, then the view, and returns only when all three exist. The View
 * shares R.id.view with RecentLocationItemBinding, and lookups are confined to the given root, so
 * the same id in another layout does not interfere.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.location.R;

import androidx.viewbinding.ViewBindings;

public final class RecentMapsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtRecentLocationMapsSubTitle;

  @NonNull
  public final TextView txtRecentLocationMapsTitle;

  @NonNull
  public final View view;

  private RecentMapsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtRecentLocationMapsSubTitle,
      @NonNull TextView txtRecentLocationMapsTitle, @NonNull View view) {
    this.rootView = rootView;
    this.txtRecentLocationMapsSubTitle = txtRecentLocationMapsSubTitle;
    this.txtRecentLocationMapsTitle = txtRecentLocationMapsTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentMapsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentMapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root; attaching is the separate addView step
    // that follows.
    View root = inflater.inflate(R.layout.recent_maps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMapsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtRecentLocationMapsSubTitle;
      // The subtitle is looked up before the title, so when both are missing the error names the
      // subtitle id.
      TextView txtRecentLocationMapsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationMapsSubTitle == null) {
        break missingId;
      }

      id = R.id.txtRecentLocationMapsTitle;
      TextView txtRecentLocationMapsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationMapsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The constructor takes the subtitle before the title, matching the lookup order; since both
      // are TextViews, swapping them would compile but bind each field to the wrong view.
      return new RecentMapsItemBinding((ConstraintLayout) rootView, txtRecentLocationMapsSubTitle,
          txtRecentLocationMapsTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
