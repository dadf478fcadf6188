/*
 * Gives typed access to the views of one inflated my_feedback_item layout: an image, a linear
 * container, a rating bar and four text views. inflate creates the layout and delegates to bind,
 * which resolves the children in declaration order and stops at the first one missing. The root is
 * stored twice, as rootView and as rootParent, so both fields refer to the same RelativeLayout.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MyFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgMyFeedback;

  @NonNull
  public final LinearLayout linMyFeedback;

  @NonNull
  public final RatingBar rating;

  /**
   * bind assigns the cast root itself here rather than looking it up by id, so no missing-view
   * check applies to this field.
   */
  @NonNull
  public final RelativeLayout rootParent;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRentFrom;

  private MyFeedbackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgMyFeedback, @NonNull LinearLayout linMyFeedback,
      @NonNull RatingBar rating, @NonNull RelativeLayout rootParent,
      @NonNull TextView txtBookingId, @NonNull TextView txtCarName, @NonNull TextView txtDate,
      @NonNull TextView txtRentFrom) {
    this.rootView = rootView;
    this.imgMyFeedback = imgMyFeedback;
    this.linMyFeedback = linMyFeedback;
    this.rating = rating;
    this.rootParent = rootParent;
    this.txtBookingId = txtBookingId;
    this.txtCarName = txtCarName;
    this.txtDate = txtDate;
    this.txtRentFrom = txtRentFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if img_my_feedback and lin_my_feedback are found but rating is not, the checks
      // stop there with id equal to R.id.rating, so later views such as txt_date are never
      // searched and the message names rating.
      id = R.id.img_my_feedback;
      CircleImageView imgMyFeedback = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMyFeedback == null) {
        break missingId;
      }

      id = R.id.lin_my_feedback;
      LinearLayout linMyFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linMyFeedback == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // rootView is a non-null parameter, so this step needs no check; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rootParent = (RelativeLayout) rootView;

      id = R.id.txt_booking_id;
      TextView txtBookingId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingId == null) {
        break missingId;
      }

      id = R.id.txt_car_name;
      TextView txtCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_rent_from;
      TextView txtRentFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentFrom == null) {
        break missingId;
      }

      return new MyFeedbackItemBinding((RelativeLayout) rootView, imgMyFeedback, linMyFeedback,
          rating, rootParent, txtBookingId, txtCarName, txtDate, txtRentFrom);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/rating
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
