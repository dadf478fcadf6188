/*
 * Wraps the views of the recent_airport_item layout so callers reach its four text views and its
 * divider through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which can also be called alone on a view inflated elsewhere. bind looks up each child by
 * id in a fixed order and builds the instance only when all are found. The fields are set once in
 * the private constructor, so an instance never points at a different tree later.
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

public final class RecentAirportItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAirport;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final View viewDivider;

  private RecentAirportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAirport, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle3, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtAirport = txtAirport;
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
  public static RecentAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here and attaching is the separate next
    // step; a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recent_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAirportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtAirport;
      // ViewBindings.findChildViewById returns null when the id is absent, and the order of these lookups decides which id
      // the error names. The casts fail with ClassCastException if a view has another type.
      TextView txtAirport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAirport == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; this cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new RecentAirportItemBinding((ConstraintLayout) rootView, txtAirport, txtTitle1,
          txtTitle2, txtTitle3, viewDivider);
    }
    // Example: if txtTitle2 is absent, id still holds R.id.txtTitle2 here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
