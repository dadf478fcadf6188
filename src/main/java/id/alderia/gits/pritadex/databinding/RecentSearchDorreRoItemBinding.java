/*
 * Provides typed access to the six required children of the recent_search_bus_travel_item layout:
 * an arrow ImageView and five TextViews under a ConstraintLayout root. The constructor is private,
 * so every instance comes from inflate or bind and has passed bind's checks. bind walks the IDs in
 * a fixed order and throws on the first one it cannot find. A layout edit that renames or removes
 * any of these views therefore surfaces at bind time rather than on later field access.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class RecentSearchDorreRoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPassenger;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStop;

  private RecentSearchDorreRoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvPackage, @NonNull TextView txtDate,
      @NonNull TextView txtPassenger, @NonNull TextView txtStart, @NonNull TextView txtStop) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvPackage = tvPackage;
    this.txtDate = txtDate;
    this.txtPassenger = txtPassenger;
    this.txtStart = txtStart;
    this.txtStop = txtStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchDorreRoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchDorreRoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and is added to parent only when attachToParent is true;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recent_search_bus_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchDorreRoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if ivArrow and tvPackage resolve but txtDate does not, the block breaks with id
      // set to R.id.txtDate, and the thrown message ends with that resource's name.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPassenger;
      TextView txtPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txtPassenger == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStop;
      TextView txtStop = ViewBindings.findChildViewById(rootView, id);
      if (txtStop == null) {
        break missingId;
      }

      // All six views are non-null here, which honours the NonNull annotations on the public
      // fields.
      return new RecentSearchDorreRoItemBinding((ConstraintLayout) rootView, ivArrow, tvPackage,
          txtDate, txtPassenger, txtStart, txtStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
