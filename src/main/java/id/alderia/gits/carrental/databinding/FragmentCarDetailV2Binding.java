/*
 * Holds typed references to the views of the car detail layout, so callers reach them as fields
 * instead of repeated lookups. Instances come only from bind, which both inflate methods call
 * after inflating R.layout.fragment_car_detail_v2. bind resolves each view under the root in a
 * fixed order and throws on the first one that is absent. The package section is held not as a
 * view but as a nested LayoutCarDetailPackageBinding built from the included layout's root. Once
 * built, the object holds only final fields, each set exactly once in the private constructor.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code working with any binding can fetch the layout root through
 * getRoot without knowing this concrete type.
 */
public final class FragmentCarDetailV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; bind casts the
   * view it receives to this type, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnChatRental;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final CardView cvCarOnlyPriceInfo;

  @NonNull
  public final MaterialCardView cvMyLocation;

  @NonNull
  public final MaterialCardView cvPickupLocation;

  @NonNull
  public final MaterialCardView cvRentalLocation;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final MaterialCardView cvZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRental;

  @NonNull
  public final ImageView ivTransmission;

  @NonNull
  public final ImageView ivVerification;

  /**
   * Binding for the included package layout rather than a View, so that section's children are
   * reached through this object's own fields; its root is found in bind by
   * R.id.layoutPackageDetail.
   */
  @NonNull
  public final LayoutCarDetailPackageBinding layoutPackageDetail;

  @NonNull
  public final LinearLayoutCompat llVerificationView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View separatorPackage;

  @NonNull
  public final TabLayout tlImage;

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvChangeMyLocation;

  @NonNull
  public final TextView tvChangePickupLocation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEditDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPaymentDuration;

  @NonNull
  public final TextView tvPickupDeliveryTime;

  @NonNull
  public final TextView tvPickupDeliveryTimeLabel;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRentCount;

  @NonNull
  public final TextView tvRentalName;

  @NonNull
  public final TextView tvSeeLocation;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransmission;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVisitRental;

  @NonNull
  public final TextView tvYear;

  /**
   * This class does not link the pager to tlImage; any pairing of the two is set up outside it.
   */
  @NonNull
  public final ViewPager2 vpImage;

  private FragmentCarDetailV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnChatRental, @NonNull MaterialButton btnChoose,
      @NonNull MaterialButton btnReview, @NonNull CardView cvCarOnlyPriceInfo,
      @NonNull MaterialCardView cvMyLocation, @NonNull MaterialCardView cvPickupLocation,
      @NonNull MaterialCardView cvRentalLocation, @NonNull CardView cvStatus,
      @NonNull MaterialCardView cvZone, @NonNull ImageView ivBack,
      @NonNull ImageView ivRental, @NonNull ImageView ivTransmission,
      @NonNull ImageView ivVerification, @NonNull LayoutCarDetailPackageBinding layoutPackageDetail,
      @NonNull LinearLayoutCompat llVerificationView, @NonNull View separatorPackage,
      @NonNull TabLayout tlImage, @NonNull TextView tvBasePrice, @NonNull TextView tvCarLocation,
      @NonNull TextView tvCarName, @NonNull TextView tvChangeMyLocation,
      @NonNull TextView tvChangePickupLocation, @NonNull TextView tvCity,
      @NonNull TextView tvDateTime, @NonNull TextView tvDuration, @NonNull TextView tvEditDate,
      @NonNull TextView tvEndDate, @NonNull TextView tvLocation, @NonNull TextView tvMyLocation,
      @NonNull TextView tvOnline, @NonNull TextView tvPackageType,
      @NonNull TextView tvPaymentDuration, @NonNull TextView tvPickupDeliveryTime,
      @NonNull TextView tvPickupDeliveryTimeLabel, @NonNull TextView tvPickupLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDiscount, @NonNull TextView tvRating,
      @NonNull TextView tvRentCount, @NonNull TextView tvRentalName,
      @NonNull TextView tvSeeLocation, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTransmission,
      @NonNull TextView tvVerification, @NonNull TextView tvVisitRental, @NonNull TextView tvYear,
      @NonNull ViewPager2 vpImage) {
    // Plain assignment with no checks or styling, so adding a view means adding a field, a
    // parameter, an assignment here and a lookup in bind together, with the bind call's argument
    // order matching this parameter list.
    this.rootView = rootView;
    this.btnChatRental = btnChatRental;
    this.btnChoose = btnChoose;
    this.btnReview = btnReview;
    this.cvCarOnlyPriceInfo = cvCarOnlyPriceInfo;
    this.cvMyLocation = cvMyLocation;
    this.cvPickupLocation = cvPickupLocation;
    this.cvRentalLocation = cvRentalLocation;
    this.cvStatus = cvStatus;
    this.cvZone = cvZone;
    this.ivBack = ivBack;
    this.ivRental = ivRental;
    this.ivTransmission = ivTransmission;
    this.ivVerification = ivVerification;
    this.layoutPackageDetail = layoutPackageDetail;
    this.llVerificationView = llVerificationView;
    this.separatorPackage = separatorPackage;
    this.tlImage = tlImage;
    this.tvBasePrice = tvBasePrice;
    this.tvCarLocation = tvCarLocation;
    this.tvCarName = tvCarName;
    this.tvChangeMyLocation = tvChangeMyLocation;
    this.tvChangePickupLocation = tvChangePickupLocation;
    this.tvCity = tvCity;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvEditDate = tvEditDate;
    this.tvEndDate = tvEndDate;
    this.tvLocation = tvLocation;
    this.tvMyLocation = tvMyLocation;
    this.tvOnline = tvOnline;
    this.tvPackageType = tvPackageType;
    this.tvPaymentDuration = tvPaymentDuration;
    this.tvPickupDeliveryTime = tvPickupDeliveryTime;
    this.tvPickupDeliveryTimeLabel = tvPickupDeliveryTimeLabel;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvRating = tvRating;
    this.tvRentCount = tvRentCount;
    this.tvRentalName = tvRentalName;
    this.tvSeeLocation = tvSeeLocation;
    this.tvStartDate = tvStartDate;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransmission = tvTransmission;
    this.tvVerification = tvVerification;
    this.tvVisitRental = tvVisitRental;
    this.tvYear = tvYear;
    this.vpImage = vpImage;
  }

  /**
   * Returns the stored root, the same object on every call, whose subtree contains every view held
   * in the fields.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCarDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; a lookup failure in bind reaches the caller from
   * here as a NullPointerException naming the view.
   */
  @NonNull
  public static FragmentCarDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, but attachToRoot is
    // always false so inflate returns the layout root itself rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_car_detail_v2, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on a null reference and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only under root, so whether root was just added to parent does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field order, then builds the binding; the
   * labeled block lets any failed lookup jump straight to the error report after it instead of
   * repeating the throw at each check.
   */
  @NonNull
  public static FragmentCarDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // at that point id holds the resource id of the lookup that returned null.
    missingId: {
      id = R.id.btnChatRental;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException here rather
      // than breaking out.
      MaterialButton btnChatRental = ViewBindings.findChildViewById(rootView, id);
      if (btnChatRental == null) {
        break missingId;
      }

      id = R.id.btnChoose;
      MaterialButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null: with both btnChoose and tvYear absent, the exception names
      // btnChoose and no lookup after this one runs.
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnReview;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cvCarOnlyPriceInfo;
      CardView cvCarOnlyPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCarOnlyPriceInfo == null) {
        break missingId;
      }

      id = R.id.cvMyLocation;
      MaterialCardView cvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLocation == null) {
        break missingId;
      }

      id = R.id.cvPickupLocation;
      MaterialCardView cvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvPickupLocation == null) {
        break missingId;
      }

      id = R.id.cvRentalLocation;
      MaterialCardView cvRentalLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvRentalLocation == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.cvZone;
      MaterialCardView cvZone = ViewBindings.findChildViewById(rootView, id);
      if (cvZone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRental;
      ImageView ivRental = ViewBindings.findChildViewById(rootView, id);
      if (ivRental == null) {
        break missingId;
      }

      id = R.id.ivTransmission;
      ImageView ivTransmission = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmission == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.layoutPackageDetail;
      // Looked up as a plain View because what gets stored is the nested binding built from it,
      // not the view itself.
      View layoutPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageDetail == null) {
        break missingId;
      }
      // Hands the included layout's root to the nested binding's bind, which resolves that
      // section's own views; if it throws, the lookups from llVerificationView onward are never
      // reached.
      LayoutCarDetailPackageBinding binding_layoutPackageDetail = LayoutCarDetailPackageBinding.bind(layoutPackageDetail);

      id = R.id.llVerificationView;
      LinearLayoutCompat llVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationView == null) {
        break missingId;
      }

      id = R.id.separatorPackage;
      View separatorPackage = ViewBindings.findChildViewById(rootView, id);
      if (separatorPackage == null) {
        break missingId;
      }

      id = R.id.tlImage;
      TabLayout tlImage = ViewBindings.findChildViewById(rootView, id);
      if (tlImage == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvCarLocation;
      TextView tvCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLocation == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvChangeMyLocation;
      TextView tvChangeMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyLocation == null) {
        break missingId;
      }

      id = R.id.tvChangePickupLocation;
      TextView tvChangePickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePickupLocation == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEditDate;
      TextView tvEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMyLocation;
      TextView tvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPackageType;
      TextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tvPaymentDuration;
      TextView tvPaymentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDuration == null) {
        break missingId;
      }

      id = R.id.tvPickupDeliveryTime;
      TextView tvPickupDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvPickupDeliveryTimeLabel;
      TextView tvPickupDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPickupLocation;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRentCount;
      TextView tvRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.tvRentalName;
      TextView tvRentalName = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalName == null) {
        break missingId;
      }

      id = R.id.tvSeeLocation;
      TextView tvSeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLocation == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTransmission;
      TextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmission == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tvVisitRental;
      TextView tvVisitRental = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRental == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // Last lookup; reaching past this check means all of the views resolved.
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded, so a root of the wrong class
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentCarDetailV2Binding((LinearLayoutCompat) rootView, btnChatRental,
          btnChoose, btnReview, cvCarOnlyPriceInfo, cvMyLocation, cvPickupLocation,
          cvRentalLocation, cvStatus, cvZone, ivBack, ivRental, ivTransmission, ivVerification,
          binding_layoutPackageDetail, llVerificationView, separatorPackage, tlImage, tvBasePrice,
          tvCarLocation, tvCarName, tvChangeMyLocation, tvChangePickupLocation, tvCity, tvDateTime,
          tvDuration, tvEditDate, tvEndDate, tvLocation, tvMyLocation, tvOnline, tvPackageType,
          tvPaymentDuration, tvPickupDeliveryTime, tvPickupDeliveryTimeLabel, tvPickupLocation,
          tvPrice, tvPriceDiscount, tvRating, tvRentCount, tvRentalName, tvSeeLocation, tvStartDate,
          tvTotalPrice, tvTransmission, tvVerification, tvVisitRental, tvYear, vpImage);
    }
    // getResourceName turns the saved id into its full name in package:type/entry form, so the
    // message points at the exact view; this local shares its name with the block label, which
    // Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that exists has all fields set; the
    // message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
