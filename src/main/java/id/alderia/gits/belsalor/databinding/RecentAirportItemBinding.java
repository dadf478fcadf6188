/*
 * Binds the five required children of the recent_airport_item layout, four text views and a
 * divider under a ConstraintLayout root, to typed fields. Both inflate methods route through bind.
 * bind checks the children in order, reports the first one missing by resource name, and otherwise
 * passes them all to the private constructor.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.belsalor.R;

public final class RecentAirportItemBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any view class is accepted under this id, and only its absence fails
   * the bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The three title parameters share a type and sit next to each other, so the call in bind must
   * keep the order txtTitle1, txtTitle2, txtTitle3, or the views would be swapped with no compile
   * error.
   */
  private RecentAirportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAirport,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull View viewDivider) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAirportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this labeled block on a null lookup keeps id at the failed id, so the message below
    // can name it.
    missingId: {
      id = R.id.txt_airport;
      TextView txtAirport = ViewBindings.findChildViewById(rootView, id);
      if (txtAirport == null) {
        break missingId;
      }

      id = 2131364516;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = 2131364519;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = 2131364520;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // another type throws ClassCastException here.
      return new RecentAirportItemBinding((ConstraintLayout) rootView, txtAirport, txtTitle1,
          txtTitle2, txtTitle3, viewDivider);
    }
    // Example: if txt_airport and txtTitle1 are found but txtTitle2 is not, the message names the
    // txtTitle2 lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
