/*
 * Binds recent_pritadex_item to typed fields: three title TextViews and a divider View under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind checks each child
 * in field order and builds the binding only when all four are present, so a returned instance has
 * no null field. RecentAirportItemBinding resolves the same title and divider ids, but each lookup
 * searches only the root it is given.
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

/**
 * Holds the views of recent_pritadex_item. It has the same three title fields as the airport
 * item, but no txtAirport.
 */
public final class RecentPritadexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final View viewDivider;

  private RecentPritadexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPritadexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPritadexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards, rather than through inflate, keeps root pointing at
    // the item's own view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_pritadex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPritadexItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All three titles are TextViews, so the argument order alone decides which field receives
      // which view.
      return new RecentPritadexItemBinding((ConstraintLayout) rootView, txtTitle1, txtTitle2,
          txtTitle3, viewDivider);
    }
    // Example: a layout that has all three titles but no view_divider reaches this line with id
    // equal to R.id.view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
