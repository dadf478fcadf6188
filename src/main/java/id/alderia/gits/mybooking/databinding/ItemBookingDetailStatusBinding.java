/*
 * Binds a row layout whose root is a ConstraintLayout: an image, two TextViews and a plain View,
 * each looked up by id in bind and held in a final field. Both inflate overloads end in bind,
 * which throws with the name of the first required child it cannot find.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemBookingDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusDate;

  /**
   * Typed only as View, so bind stores the lookup result without a cast and accepts a view of any
   * class with that id.
   */
  @NonNull
  public final View viewWaitingApproval;

  private ItemBookingDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView txtStatus, @NonNull TextView txtStatusDate,
      @NonNull View viewWaitingApproval) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.txtStatus = txtStatus;
    this.txtStatusDate = txtStatusDate;
    this.viewWaitingApproval = viewWaitingApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below, so the method returns the row root in both cases.
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the current id to the error path; the four lookups run in
    // order, so the first missing one is the one named.
    missingId: {
      id = 2131362886;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = 2131364497;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = 2131364498;
      TextView txtStatusDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDate == null) {
        break missingId;
      }

      id = 2131364771;
      View viewWaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingApproval == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another class.
      return new ItemBookingDetailStatusBinding((ConstraintLayout) rootView, imgStatus, txtStatus,
          txtStatusDate, viewWaitingApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
