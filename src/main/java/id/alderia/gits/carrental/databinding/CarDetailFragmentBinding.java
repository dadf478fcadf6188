/*
 * Maps the views of the car_detail_fragment layout to typed fields, so screen code needs no
 * lookups by id. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each of the thirty-three child ids in turn and calls the private constructor only once
 * every view has been found; the first missing id stops the search and throws. The finished
 * binding holds the root and all thirty-three views in final fields.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.gits.alderia.feature.verification.ui.component.VerificationAlertMessageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.carrental.R;

/**
 * Holds the views of car_detail_fragment (car detail V1) that CarDetailFragment and its observers and
 * listeners read; the root is a vertical LinearLayout.
 */
public final class CarDetailFragmentBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. bind casts the root it is given to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom VerificationAlertMessageView type, so callers get it typed from the
   * lookup in bind without a cast of their own.
   */
  @NonNull
  public final VerificationAlertMessageView alertVerification;

  /**
   * Like every field here it is final and never null, because bind builds no binding while any
   * view is absent.
   */
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView buttonChange;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * The four divider fields are typed as plain View, so without a cast only View methods, such as
   * changing visibility, apply to them.
   */
  @NonNull
  public final View dividerframePackage;

  @NonNull
  public final View dividerframePengiriman;

  @NonNull
  public final View dividerframeService;

  @NonNull
  public final View dividerframeTransmission;

  /**
   * Each frame field takes its type from its declaration. A view of another class under the same
   * id would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout framePackage;

  @NonNull
  public final LinearLayout framePengiriman;

  @NonNull
  public final LinearLayout frameServiceType;

  @NonNull
  public final LinearLayout frameTransmission;

  @NonNull
  public final LinearLayout frameVariantTermCond;

  @NonNull
  public final LinearLayout frametxtDetailCarAvailable;

  @NonNull
  public final ImageView imgDetailRentalLogo;

  @NonNull
  public final TextView pengirimanMobil;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it. The binding
   * only holds the reference and configures nothing.
   */
  @NonNull
  public final RecyclerView recyclerDetail;

  /**
   * Each field name is its id in camelCase, as with txt_detail_end_date and txtDetailEndDate. This
   * id has no prefix, so the field has none either.
   */
  @NonNull
  public final TextView transmission;

  @NonNull
  public final TextView tvDetailLocationLabel;

  @NonNull
  public final TextView txtDetailCarAvailable;

  @NonNull
  public final TextView txtDetailEndDate;

  @NonNull
  public final TextView txtDetailPackage;

  @NonNull
  public final TextView txtDetailPickLocation;

  @NonNull
  public final TextView txtDetailPickupTime;

  @NonNull
  public final TextView txtDetailRatingAverage;

  @NonNull
  public final TextView txtDetailRatingNumber;

  @NonNull
  public final TextView txtDetailRentalCount;

  @NonNull
  public final TextView txtDetailRentalName;

  @NonNull
  public final TextView txtDetailRentalPolicy;

  @NonNull
  public final TextView txtDetailSeeReview;

  @NonNull
  public final TextView txtDetailService;

  @NonNull
  public final TextView txtDetailStartDate;

  /**
   * Last of the thirty-three views. bind looks them up in this same alphabetical order of their
   * ids, and that order decides which missing id is reported first.
   */
  @NonNull
  public final TextView txtFilterZone;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no binding can
   * exist with a null field.
   */
  private CarDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull VerificationAlertMessageView alertVerification, @NonNull ImageView backNav, @NonNull TextView buttonChange, @NonNull LinearLayout chatContainer, @NonNull View dividerframePackage, @NonNull View dividerframePengiriman, @NonNull View dividerframeService, @NonNull View dividerframeTransmission, @NonNull LinearLayout framePackage, @NonNull LinearLayout framePengiriman, @NonNull LinearLayout frameServiceType, @NonNull LinearLayout frameTransmission, @NonNull LinearLayout frameVariantTermCond, @NonNull LinearLayout frametxtDetailCarAvailable, @NonNull ImageView imgDetailRentalLogo, @NonNull TextView pengirimanMobil, @NonNull RecyclerView recyclerDetail, @NonNull TextView transmission, @NonNull TextView tvDetailLocationLabel, @NonNull TextView txtDetailCarAvailable, @NonNull TextView txtDetailEndDate, @NonNull TextView txtDetailPackage, @NonNull TextView txtDetailPickLocation, @NonNull TextView txtDetailPickupTime, @NonNull TextView txtDetailRatingAverage, @NonNull TextView txtDetailRatingNumber, @NonNull TextView txtDetailRentalCount, @NonNull TextView txtDetailRentalName, @NonNull TextView txtDetailRentalPolicy, @NonNull TextView txtDetailSeeReview, @NonNull TextView txtDetailService, @NonNull TextView txtDetailStartDate, @NonNull TextView txtFilterZone) {
    // The assignments copy references only. The views stay part of the inflated tree, and the
    // binding adds no listeners or state of its own.
    this.rootView = rootView;
    this.alertVerification = alertVerification;
    this.backNav = backNav;
    this.buttonChange = buttonChange;
    this.chatContainer = chatContainer;
    this.dividerframePackage = dividerframePackage;
    this.dividerframePengiriman = dividerframePengiriman;
    this.dividerframeService = dividerframeService;
    this.dividerframeTransmission = dividerframeTransmission;
    this.framePackage = framePackage;
    this.framePengiriman = framePengiriman;
    this.frameServiceType = frameServiceType;
    this.frameTransmission = frameTransmission;
    this.frameVariantTermCond = frameVariantTermCond;
    this.frametxtDetailCarAvailable = frametxtDetailCarAvailable;
    this.imgDetailRentalLogo = imgDetailRentalLogo;
    this.pengirimanMobil = pengirimanMobil;
    this.recyclerDetail = recyclerDetail;
    this.transmission = transmission;
    this.tvDetailLocationLabel = tvDetailLocationLabel;
    this.txtDetailCarAvailable = txtDetailCarAvailable;
    this.txtDetailEndDate = txtDetailEndDate;
    this.txtDetailPackage = txtDetailPackage;
    this.txtDetailPickLocation = txtDetailPickLocation;
    this.txtDetailPickupTime = txtDetailPickupTime;
    this.txtDetailRatingAverage = txtDetailRatingAverage;
    this.txtDetailRatingNumber = txtDetailRatingNumber;
    this.txtDetailRentalCount = txtDetailRentalCount;
    this.txtDetailRentalName = txtDetailRentalName;
    this.txtDetailRentalPolicy = txtDetailRentalPolicy;
    this.txtDetailSeeReview = txtDetailSeeReview;
    this.txtDetailService = txtDetailService;
    this.txtDetailStartDate = txtDetailStartDate;
    this.txtFilterZone = txtFilterZone;
  }

  /**
   * Returns the very LinearLayout that bind received. This root is what inflate attaches to a
   * parent, or what the caller attaches itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the root is returned unattached.
   */
  @NonNull
  public static CarDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is used only to build the root's
    // layout params, and the layout's own root, not the parent, comes back to pass to bind.
    View root = inflater.inflate(R.layout.car_detail_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so a missing id throws with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Fails with the name of the first id that the layout lacks. */
  @NonNull
  public static CarDetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below. Only a full pass of all lookups reaches the constructor.
    missingId: {
      // Each step sets id before the lookup. findChildViewById searches the subtrees of rootView's
      // children, so the root's own id never matches.
      id = R.id.alert_verification;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws a ClassCastException here instead of breaking.
      VerificationAlertMessageView alertVerification = ViewBindings.findChildViewById(rootView, id);
      // A null means the id is not found below the root. The break skips every later lookup, so
      // only the first missing id is reported: if frame_package and txt_filter_zone were both
      // absent, the error would name frame_package.
      if (alertVerification == null) {
        break missingId;
      }
      id = R.id.back_nav;
      ImageView backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      id = R.id.button_change;
      TextView buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }
      id = R.id.chat_container;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }
      id = R.id.dividerframe_package;
      View dividerframePackage = ViewBindings.findChildViewById(rootView, id);
      if (dividerframePackage == null) {
        break missingId;
      }
      id = R.id.dividerframe_pengiriman;
      View dividerframePengiriman = ViewBindings.findChildViewById(rootView, id);
      if (dividerframePengiriman == null) {
        break missingId;
      }
      id = R.id.dividerframe_service;
      View dividerframeService = ViewBindings.findChildViewById(rootView, id);
      if (dividerframeService == null) {
        break missingId;
      }
      id = R.id.dividerframe_transmission;
      View dividerframeTransmission = ViewBindings.findChildViewById(rootView, id);
      if (dividerframeTransmission == null) {
        break missingId;
      }
      id = R.id.frame_package;
      LinearLayout framePackage = ViewBindings.findChildViewById(rootView, id);
      if (framePackage == null) {
        break missingId;
      }
      id = R.id.frame_pengiriman;
      LinearLayout framePengiriman = ViewBindings.findChildViewById(rootView, id);
      if (framePengiriman == null) {
        break missingId;
      }
      id = R.id.frame_service_type;
      LinearLayout frameServiceType = ViewBindings.findChildViewById(rootView, id);
      if (frameServiceType == null) {
        break missingId;
      }
      id = R.id.frame_transmission;
      LinearLayout frameTransmission = ViewBindings.findChildViewById(rootView, id);
      if (frameTransmission == null) {
        break missingId;
      }
      id = R.id.frame_variant_term_cond;
      LinearLayout frameVariantTermCond = ViewBindings.findChildViewById(rootView, id);
      if (frameVariantTermCond == null) {
        break missingId;
      }
      id = R.id.frametxt_detail_car_available;
      LinearLayout frametxtDetailCarAvailable = ViewBindings.findChildViewById(rootView, id);
      if (frametxtDetailCarAvailable == null) {
        break missingId;
      }
      id = R.id.img_detail_rental_logo;
      ImageView imgDetailRentalLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailRentalLogo == null) {
        break missingId;
      }
      id = R.id.pengiriman_mobil;
      TextView pengirimanMobil = ViewBindings.findChildViewById(rootView, id);
      if (pengirimanMobil == null) {
        break missingId;
      }
      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }
      id = R.id.transmission;
      TextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }
      id = R.id.tv_detail_location_label;
      TextView tvDetailLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLocationLabel == null) {
        break missingId;
      }
      // The frame frametxt_detail_car_available was found earlier and its text view is looked up
      // here; the binding is built only if both exist.
      id = R.id.txt_detail_car_available;
      TextView txtDetailCarAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailCarAvailable == null) {
        break missingId;
      }
      id = R.id.txt_detail_end_date;
      TextView txtDetailEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailEndDate == null) {
        break missingId;
      }
      id = R.id.txt_detail_package;
      TextView txtDetailPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPackage == null) {
        break missingId;
      }
      id = R.id.txt_detail_pick_location;
      TextView txtDetailPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPickLocation == null) {
        break missingId;
      }
      id = R.id.txt_detail_pickup_time;
      TextView txtDetailPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPickupTime == null) {
        break missingId;
      }
      id = R.id.txt_detail_rating_average;
      TextView txtDetailRatingAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRatingAverage == null) {
        break missingId;
      }
      id = R.id.txt_detail_rating_number;
      TextView txtDetailRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRatingNumber == null) {
        break missingId;
      }
      id = R.id.txt_detail_rental_count;
      TextView txtDetailRentalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRentalCount == null) {
        break missingId;
      }
      id = R.id.txt_detail_rental_name;
      TextView txtDetailRentalName = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRentalName == null) {
        break missingId;
      }
      id = R.id.txt_detail_rental_policy;
      TextView txtDetailRentalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRentalPolicy == null) {
        break missingId;
      }
      id = R.id.txt_detail_see_review;
      TextView txtDetailSeeReview = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailSeeReview == null) {
        break missingId;
      }
      id = R.id.txt_detail_service;
      TextView txtDetailService = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailService == null) {
        break missingId;
      }
      id = R.id.txt_detail_start_date;
      TextView txtDetailStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailStartDate == null) {
        break missingId;
      }
      // Last lookup. Once it passes, all thirty-three views are known to be non-null.
      id = R.id.txt_filter_zone;
      TextView txtFilterZone = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterZone == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // fails with a ClassCastException even when every id is found.
      return new CarDetailFragmentBinding((LinearLayout) rootView, alertVerification, backNav, buttonChange, chatContainer, dividerframePackage, dividerframePengiriman, dividerframeService, dividerframeTransmission, framePackage, framePengiriman, frameServiceType, frameTransmission, frameVariantTermCond, frametxtDetailCarAvailable, imgDetailRentalLogo, pengirimanMobil, recyclerDetail, transmission, tvDetailLocationLabel, txtDetailCarAvailable, txtDetailEndDate, txtDetailPackage, txtDetailPickLocation, txtDetailPickupTime, txtDetailRatingAverage, txtDetailRatingNumber, txtDetailRentalCount, txtDetailRentalName, txtDetailRentalPolicy, txtDetailSeeReview, txtDetailService, txtDetailStartDate, txtFilterZone);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing view by its layout id, not by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind need no throws clause, and the failure
    // reaches their caller at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
