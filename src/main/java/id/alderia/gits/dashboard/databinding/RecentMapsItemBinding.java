/*
 * Holds the ConstraintLayout root of recent_maps_item together with its title text, subtitle text
 * and a plain View field. bind resolves them subtitle first, then title, then view, so when
 * several are missing the exception names the subtitle. inflate just produces the tree and defers
 * to bind.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class RecentMapsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtRecentLocationMapsSubTitle;

  @NonNull
  public final TextView txtRecentLocationMapsTitle;

  /**
   * Typed as plain View, so bind needs no cast and accepts any widget class carrying that id.
   */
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
    View root = inflater.inflate(R.layout.recent_maps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMapsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_recent_location_maps_subTitle;
      TextView txtRecentLocationMapsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationMapsSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_recent_location_maps_title;
      TextView txtRecentLocationMapsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationMapsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the two text lookups, this result is used uncast, so only its absence can make the
      // bind fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new RecentMapsItemBinding((ConstraintLayout) rootView, txtRecentLocationMapsSubTitle,
          txtRecentLocationMapsTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
