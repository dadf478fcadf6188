/*
 * Connects the views of the car_rental_policy_and_rules_fragment layout to typed final fields, so
 * callers can use them without looking each one up. Callers either call inflate, which builds the
 * layout from resources and passes the new tree to bind, or call bind on a tree they already have.
 * bind looks up all twenty-four required children by resource ID in a fixed order. It stops at the
 * first one it cannot find and throws with that ID's resource name. Only when every child is found
 * does it call the private constructor, and the resulting object holds nothing but these view
 * references.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only be made through bind, because the constructor is private, so every field is
 * non-null on any object a caller receives.
 */
public final class CarRentalPolicyAndRulesFragmentBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException rather than with the missing-ID
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptanceRate;

  @NonNull
  public final TextView cancellationPolicy;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final TextView generalRentalRules;

  /**
   * This field holds the child whose ID is iv_rental_profile, so unlike the other fields its name
   * does not follow its ID.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * line1 through line4 are kept as plain View, so bind does no cast for them and accepts any view
   * type that carries those IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView oddEvenRequest;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView pickupRules;

  @NonNull
  public final TextView rentalName;

  @NonNull
  public final TextView responseRate;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancellationPolicy;

  @NonNull
  public final TextView txtGeneralRentalRules;

  @NonNull
  public final TextView txtOddEventRequest;

  @NonNull
  public final TextView txtOperationalHour;

  @NonNull
  public final TextView txtOperationalTnC;

  @NonNull
  public final TextView txtOverTime;

  @NonNull
  public final TextView txtPickupRules;

  /**
   * The parameters come in the same order in which bind finds the views. The call in bind is
   * positional, so adding or removing a view means changing the parameters, the fields and that
   * call together.
   */
  private CarRentalPolicyAndRulesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptanceRate, @NonNull TextView cancellationPolicy,
      @NonNull LinearLayout chatContainer, @NonNull TextView generalRentalRules,
      @NonNull ShapeableImageView imageView, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llayout,
      @NonNull TextView oddEvenRequest, @NonNull TextView overTime, @NonNull TextView pickupRules,
      @NonNull TextView rentalName, @NonNull TextView responseRate, @NonNull TextView responseTime,
      @NonNull Toolbar toolbar, @NonNull TextView txtCancellationPolicy,
      @NonNull TextView txtGeneralRentalRules, @NonNull TextView txtOddEventRequest,
      @NonNull TextView txtOperationalHour, @NonNull TextView txtOperationalTnC,
      @NonNull TextView txtOverTime, @NonNull TextView txtPickupRules) {
    this.rootView = rootView;
    this.acceptanceRate = acceptanceRate;
    this.cancellationPolicy = cancellationPolicy;
    this.chatContainer = chatContainer;
    this.generalRentalRules = generalRentalRules;
    this.imageView = imageView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llayout = llayout;
    this.oddEvenRequest = oddEvenRequest;
    this.overTime = overTime;
    this.pickupRules = pickupRules;
    this.rentalName = rentalName;
    this.responseRate = responseRate;
    this.responseTime = responseTime;
    this.toolbar = toolbar;
    this.txtCancellationPolicy = txtCancellationPolicy;
    this.txtGeneralRentalRules = txtGeneralRentalRules;
    this.txtOddEventRequest = txtOddEventRequest;
    this.txtOperationalHour = txtOperationalHour;
    this.txtOperationalTnC = txtOperationalTnC;
    this.txtOverTime = txtOverTime;
    this.txtPickupRules = txtPickupRules;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree that is not attached to anything. With a null parent, the root gets no layout
   * params from a container.
   */
  @NonNull
  public static CarRentalPolicyAndRulesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarRentalPolicyAndRulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params for the root. With attach set to true, inflate would return the parent instead
    // of the layout's own root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.car_rental_policy_and_rules_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in turn. The first ID that is not found ends the labelled block and
   * falls through to the throw, so later IDs are never looked up. A view that has the right ID but
   * the wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static CarRentalPolicyAndRulesFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds exactly the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.acceptance_rate;
      TextView acceptanceRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptanceRate == null) {
        break missingId;
      }

      id = R.id.cancellation_policy;
      TextView cancellationPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.general_rental_rules;
      TextView generalRentalRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalRentalRules == null) {
        break missingId;
      }

      id = R.id.iv_rental_profile;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.llayout;
      LinearLayout llayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llayout == null) {
        break missingId;
      }

      id = R.id.odd_even_request;
      TextView oddEvenRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddEvenRequest == null) {
        break missingId;
      }

      id = R.id.over_time;
      TextView overTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.pickup_rules;
      TextView pickupRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupRules == null) {
        break missingId;
      }

      id = R.id.rental_name;
      TextView rentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalName == null) {
        break missingId;
      }

      id = R.id.response_rate;
      TextView responseRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseRate == null) {
        break missingId;
      }

      id = R.id.response_time;
      TextView responseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCancellationPolicy;
      TextView txtCancellationPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.txtGeneralRentalRules;
      TextView txtGeneralRentalRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralRentalRules == null) {
        break missingId;
      }

      id = R.id.txtOddEventRequest;
      TextView txtOddEventRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOddEventRequest == null) {
        break missingId;
      }

      id = R.id.txtOperationalHour;
      TextView txtOperationalHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOperationalHour == null) {
        break missingId;
      }

      id = R.id.txtOperationalTnC;
      TextView txtOperationalTnC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOperationalTnC == null) {
        break missingId;
      }

      id = R.id.txtOverTime;
      TextView txtOverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      id = R.id.txtPickupRules;
      TextView txtPickupRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupRules == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view.
      return new CarRentalPolicyAndRulesFragmentBinding((LinearLayout) rootView, acceptanceRate,
          cancellationPolicy, chatContainer, generalRentalRules, imageView, line1, line2, line3,
          line4, llayout, oddEvenRequest, overTime, pickupRules, rentalName, responseRate,
          responseTime, toolbar, txtCancellationPolicy, txtGeneralRentalRules, txtOddEventRequest,
          txtOperationalHour, txtOperationalTnC, txtOverTime, txtPickupRules);
    }
    // getResourceName turns the numeric ID of the failed lookup into its full resource name for
    // the message. The local variable reuses the label's name, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException with that message, so it surfaces at the
    // caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
