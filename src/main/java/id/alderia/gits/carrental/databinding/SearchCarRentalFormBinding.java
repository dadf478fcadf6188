/*
 * Builds typed references to the views of the search_car_rental_form layout so callers can reach
 * them without their own findViewById calls. The inflate overloads create the view tree from
 * R.layout.search_car_rental_form and pass its root to bind. bind looks up 66 child views by ID in
 * a fixed order, stops at the first one that is absent, and otherwise hands them all to the
 * private constructor. A caller therefore gets either an object whose view fields all refer to
 * found views, or a NullPointerException naming the first ID that was not found. getRoot then
 * returns the root LinearLayout that the lookups started from.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances hold no state beyond the view references. Each field is final and set once in the
 * constructor, so a binding keeps pointing at the same view objects for its whole life, even while
 * their contents change.
 */
public final class SearchCarRentalFormBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, cast to LinearLayout there. The layout's top
   * element must therefore be a LinearLayout or a subclass of it. This field is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first view bind looks up. So whenever it is among several absent views, its ID is
   * the one the error reports.
   */
  @NonNull
  public final MaterialButton btnWelcomeSubmit;

  /**
   * The declared class of each container field must match, or be a superclass of, the class the
   * layout inflates under that ID. bind casts without checking, so a mismatch shows up as
   * ClassCastException, not as the missing-view error. For example, turning containerCarDelivery
   * into a LinearLayout in the layout would fail at its cast.
   */
  @NonNull
  public final LinearLayout containerAdvanceSearch;

  @NonNull
  public final RelativeLayout containerCarDelivery;

  @NonNull
  public final LinearLayout containerCarOnly;

  @NonNull
  public final LinearLayout containerCarWithDriver;

  @NonNull
  public final RelativeLayout containerHourPackage;

  @NonNull
  public final LinearLayout containerListCarDelivery;

  @NonNull
  public final LinearLayout containerListHourPackage;

  @NonNull
  public final LinearLayout containerListMaximumYear;

  @NonNull
  public final LinearLayout containerListMinimumYear;

  @NonNull
  public final LinearLayout containerListPackageService;

  @NonNull
  public final LinearLayout containerListTransmission;

  @NonNull
  public final RelativeLayout containerPackageService;

  @NonNull
  public final RelativeLayout containerTransmission;

  @NonNull
  public final RelativeLayout containerYearMaximum;

  @NonNull
  public final RelativeLayout containerYearMinimum;

  @NonNull
  public final ImageView ivCarBrandArrow;

  @NonNull
  public final ImageView ivCarDelivery;

  @NonNull
  public final ImageView ivCarModelArrow;

  @NonNull
  public final ImageView ivHourPackage;

  @NonNull
  public final ImageView ivPackageService;

  @NonNull
  public final ImageView ivTransmission;

  @NonNull
  public final ImageView ivYearMaximumArrow;

  @NonNull
  public final ImageView ivYearMinimumArrow;

  /**
   * These three menu fields are typed as RelativeLayout, so only RelativeLayout API is available
   * through them without a further cast by the caller.
   */
  @NonNull
  public final RelativeLayout menuCarBrand;

  @NonNull
  public final RelativeLayout menuCarModel;

  @NonNull
  public final RelativeLayout menuRent;

  /**
   * RangeSlider comes from the Material Components library and holds a list of thumb values rather
   * than a single one. Nothing in this class reads or sets those values or adds listeners; that is
   * left to the code that uses the binding.
   */
  @NonNull
  public final RangeSlider rangeSliderPrice;

  /**
   * The casts in bind accept subclasses. So TextViews that the inflater creates as AppCompat or
   * Material subclasses of TextView still bind to these fields without change.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvPriceMaxValue;

  @NonNull
  public final TextView tvPriceMinValue;

  @NonNull
  public final TextView tvStartDate;

  /**
   * These fields appear in the same order as their lookups in bind and their constructor
   * parameters. That keeps the three lists easy to compare when a view is added or removed.
   */
  @NonNull
  public final TextView txtCarBrand;

  @NonNull
  public final TextView txtCarBrandTitle;

  @NonNull
  public final TextView txtCarDelivery;

  @NonNull
  public final TextView txtCarDeliveryAll;

  @NonNull
  public final TextView txtCarDeliveryPickedUp;

  @NonNull
  public final TextView txtCarDeliverySelfService;

  @NonNull
  public final TextView txtCarModel;

  @NonNull
  public final TextView txtCarModelTitle;

  @NonNull
  public final TextView txtCarOnly;

  @NonNull
  public final TextView txtCarWithDriver;

  @NonNull
  public final TextView txtHourPackage;

  @NonNull
  public final TextView txtPackagePreferenceInfo;

  @NonNull
  public final TextView txtPackageService;

  @NonNull
  public final TextView txtPackageServiceAll;

  @NonNull
  public final TextView txtPackageServiceCarWithDriverAllIn;

  @NonNull
  public final TextView txtPackageServiceCarWithDriverBasic;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtRent;

  @NonNull
  public final TextView txtRentDuration;

  @NonNull
  public final TextView txtSearchCarRentalAdvanced;

  @NonNull
  public final TextView txtSelectPackagePreference;

  @NonNull
  public final TextView txtLanteTra;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTransmission;

  @NonNull
  public final TextView txtTransmissionAll;

  @NonNull
  public final TextView txtTransmissionAuto;

  @NonNull
  public final TextView txtTransmissionManual;

  @NonNull
  public final TextView txtYearMaximum;

  @NonNull
  public final TextView txtYearMaximumTitle;

  @NonNull
  public final TextView txtYearMinimum;

  @NonNull
  public final TextView txtYearMinimumTitle;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind calls it only
   * after every lookup returned a view. Most parameters share the type TextView, so swapping two
   * arguments in bind's call would still compile but would wire fields to the wrong views. The
   * order must be kept in step by hand.
   */
  private SearchCarRentalFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWelcomeSubmit, @NonNull LinearLayout containerAdvanceSearch,
      @NonNull RelativeLayout containerCarDelivery, @NonNull LinearLayout containerCarOnly,
      @NonNull LinearLayout containerCarWithDriver, @NonNull RelativeLayout containerHourPackage,
      @NonNull LinearLayout containerListCarDelivery,
      @NonNull LinearLayout containerListHourPackage,
      @NonNull LinearLayout containerListMaximumYear,
      @NonNull LinearLayout containerListMinimumYear,
      @NonNull LinearLayout containerListPackageService,
      @NonNull LinearLayout containerListTransmission,
      @NonNull RelativeLayout containerPackageService, @NonNull RelativeLayout containerTransmission,
      @NonNull RelativeLayout containerYearMaximum, @NonNull RelativeLayout containerYearMinimum,
      @NonNull ImageView ivCarBrandArrow, @NonNull ImageView ivCarDelivery,
      @NonNull ImageView ivCarModelArrow, @NonNull ImageView ivHourPackage,
      @NonNull ImageView ivPackageService, @NonNull ImageView ivTransmission,
      @NonNull ImageView ivYearMaximumArrow, @NonNull ImageView ivYearMinimumArrow,
      @NonNull RelativeLayout menuCarBrand, @NonNull RelativeLayout menuCarModel,
      @NonNull RelativeLayout menuRent, @NonNull RangeSlider rangeSliderPrice,
      @NonNull TextView tvEndDate, @NonNull TextView tvMaxTitle, @NonNull TextView tvMinTitle,
      @NonNull TextView tvPriceMaxValue, @NonNull TextView tvPriceMinValue,
      @NonNull TextView tvStartDate, @NonNull TextView txtCarBrand,
      @NonNull TextView txtCarBrandTitle, @NonNull TextView txtCarDelivery,
      @NonNull TextView txtCarDeliveryAll, @NonNull TextView txtCarDeliveryPickedUp,
      @NonNull TextView txtCarDeliverySelfService, @NonNull TextView txtCarModel,
      @NonNull TextView txtCarModelTitle, @NonNull TextView txtCarOnly,
      @NonNull TextView txtCarWithDriver, @NonNull TextView txtHourPackage,
      @NonNull TextView txtPackagePreferenceInfo, @NonNull TextView txtPackageService,
      @NonNull TextView txtPackageServiceAll,
      @NonNull TextView txtPackageServiceCarWithDriverAllIn,
      @NonNull TextView txtPackageServiceCarWithDriverBasic,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPickupTime,
      @NonNull TextView txtRent, @NonNull TextView txtRentDuration,
      @NonNull TextView txtSearchCarRentalAdvanced, @NonNull TextView txtSelectPackagePreference,
      @NonNull TextView txtLanteTra, @NonNull TextView txtTitle1,
      @NonNull TextView txtTransmission, @NonNull TextView txtTransmissionAll,
      @NonNull TextView txtTransmissionAuto, @NonNull TextView txtTransmissionManual,
      @NonNull TextView txtYearMaximum, @NonNull TextView txtYearMaximumTitle,
      @NonNull TextView txtYearMinimum, @NonNull TextView txtYearMinimumTitle) {
    // Each parameter is copied one-to-one into the field of the same name. Adding a view to the
    // binding needs five matching edits: field, parameter, assignment, lookup in bind, and
    // argument in bind's constructor call.
    this.rootView = rootView;
    this.btnWelcomeSubmit = btnWelcomeSubmit;
    this.containerAdvanceSearch = containerAdvanceSearch;
    this.containerCarDelivery = containerCarDelivery;
    this.containerCarOnly = containerCarOnly;
    this.containerCarWithDriver = containerCarWithDriver;
    this.containerHourPackage = containerHourPackage;
    this.containerListCarDelivery = containerListCarDelivery;
    this.containerListHourPackage = containerListHourPackage;
    this.containerListMaximumYear = containerListMaximumYear;
    this.containerListMinimumYear = containerListMinimumYear;
    this.containerListPackageService = containerListPackageService;
    this.containerListTransmission = containerListTransmission;
    this.containerPackageService = containerPackageService;
    this.containerTransmission = containerTransmission;
    this.containerYearMaximum = containerYearMaximum;
    this.containerYearMinimum = containerYearMinimum;
    this.ivCarBrandArrow = ivCarBrandArrow;
    this.ivCarDelivery = ivCarDelivery;
    this.ivCarModelArrow = ivCarModelArrow;
    this.ivHourPackage = ivHourPackage;
    this.ivPackageService = ivPackageService;
    this.ivTransmission = ivTransmission;
    this.ivYearMaximumArrow = ivYearMaximumArrow;
    this.ivYearMinimumArrow = ivYearMinimumArrow;
    this.menuCarBrand = menuCarBrand;
    this.menuCarModel = menuCarModel;
    this.menuRent = menuRent;
    this.rangeSliderPrice = rangeSliderPrice;
    this.tvEndDate = tvEndDate;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTitle = tvMinTitle;
    this.tvPriceMaxValue = tvPriceMaxValue;
    this.tvPriceMinValue = tvPriceMinValue;
    this.tvStartDate = tvStartDate;
    this.txtCarBrand = txtCarBrand;
    this.txtCarBrandTitle = txtCarBrandTitle;
    this.txtCarDelivery = txtCarDelivery;
    this.txtCarDeliveryAll = txtCarDeliveryAll;
    this.txtCarDeliveryPickedUp = txtCarDeliveryPickedUp;
    this.txtCarDeliverySelfService = txtCarDeliverySelfService;
    this.txtCarModel = txtCarModel;
    this.txtCarModelTitle = txtCarModelTitle;
    this.txtCarOnly = txtCarOnly;
    this.txtCarWithDriver = txtCarWithDriver;
    this.txtHourPackage = txtHourPackage;
    this.txtPackagePreferenceInfo = txtPackagePreferenceInfo;
    this.txtPackageService = txtPackageService;
    this.txtPackageServiceAll = txtPackageServiceAll;
    this.txtPackageServiceCarWithDriverAllIn = txtPackageServiceCarWithDriverAllIn;
    this.txtPackageServiceCarWithDriverBasic = txtPackageServiceCarWithDriverBasic;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPickupTime = txtPickupTime;
    this.txtRent = txtRent;
    this.txtRentDuration = txtRentDuration;
    this.txtSearchCarRentalAdvanced = txtSearchCarRentalAdvanced;
    this.txtSelectPackagePreference = txtSelectPackagePreference;
    this.txtLanteTra = txtLanteTra;
    this.txtTitle1 = txtTitle1;
    this.txtTransmission = txtTransmission;
    this.txtTransmissionAll = txtTransmissionAll;
    this.txtTransmissionAuto = txtTransmissionAuto;
    this.txtTransmissionManual = txtTransmissionManual;
    this.txtYearMaximum = txtYearMaximum;
    this.txtYearMaximumTitle = txtYearMaximumTitle;
    this.txtYearMinimum = txtYearMinimum;
    this.txtYearMinimumTitle = txtYearMinimumTitle;
  }

  /**
   * This narrows ViewBinding's View return type to LinearLayout. It returns the stored object
   * directly, with no lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the convenience form with no parent. The returned root is not attached anywhere.
   */
  @NonNull
  public static SearchCarRentalFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Given a null root, LayoutInflater creates no LayoutParams from the root element's layout_
    // attributes. Those attributes are ignored until the caller adds the view to a container,
    // which then supplies its own params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachment, if asked for, is done afterwards with
   * addView. When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static SearchCarRentalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind needs. A non-null parent still lets the inflater build LayoutParams from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.search_car_rental_form, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, while root keeps
    // referring to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception escapes but the
    // inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * bind inflates nothing itself and works on any view tree already built from this layout. Each
   * call creates a new binding, so binding the same root twice gives two objects that refer to the
   * same views.
   */
  @NonNull
  public static SearchCarRentalFormBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it keeps its value after a break. Each step
    // assigns it before searching, so at the throw it holds exactly the ID whose lookup returned
    // null.
    int id;
    // The labeled block serves as a forward jump: break missingId leaves it and skips the
    // constructor call. The block's only normal exit is the return, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      id = R.id.btnWelcomeSubmit;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // Casting null succeeds, so the null check after the cast is what detects a missing view. A
      // view of an incompatible class under this ID throws ClassCastException here instead of
      // being reported as missing.
      MaterialButton btnWelcomeSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeSubmit == null) {
        break missingId;
      }

      // Every following step repeats this pattern. Their order only decides which ID is reported
      // when several are absent: if both containerAdvanceSearch and tvEndDate were missing, the
      // message would name containerAdvanceSearch, because its lookup runs first.
      id = R.id.containerAdvanceSearch;
      LinearLayout containerAdvanceSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.containerCarDelivery;
      RelativeLayout containerCarDelivery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCarDelivery == null) {
        break missingId;
      }

      id = R.id.containerCarOnly;
      LinearLayout containerCarOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCarOnly == null) {
        break missingId;
      }

      id = R.id.containerCarWithDriver;
      LinearLayout containerCarWithDriver = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCarWithDriver == null) {
        break missingId;
      }

      id = R.id.containerHourPackage;
      RelativeLayout containerHourPackage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHourPackage == null) {
        break missingId;
      }

      id = R.id.containerListCarDelivery;
      LinearLayout containerListCarDelivery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListCarDelivery == null) {
        break missingId;
      }

      id = R.id.containerListHourPackage;
      LinearLayout containerListHourPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListHourPackage == null) {
        break missingId;
      }

      id = R.id.containerListMaximumYear;
      LinearLayout containerListMaximumYear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListMaximumYear == null) {
        break missingId;
      }

      id = R.id.containerListMinimumYear;
      LinearLayout containerListMinimumYear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListMinimumYear == null) {
        break missingId;
      }

      id = R.id.containerListPackageService;
      LinearLayout containerListPackageService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListPackageService == null) {
        break missingId;
      }

      id = R.id.containerListTransmission;
      LinearLayout containerListTransmission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerListTransmission == null) {
        break missingId;
      }

      id = R.id.containerPackageService;
      RelativeLayout containerPackageService = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPackageService == null) {
        break missingId;
      }

      id = R.id.containerTransmission;
      RelativeLayout containerTransmission = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTransmission == null) {
        break missingId;
      }

      id = R.id.containerYearMaximum;
      RelativeLayout containerYearMaximum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerYearMaximum == null) {
        break missingId;
      }

      id = R.id.containerYearMinimum;
      RelativeLayout containerYearMinimum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerYearMinimum == null) {
        break missingId;
      }

      id = R.id.ivCarBrandArrow;
      ImageView ivCarBrandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarBrandArrow == null) {
        break missingId;
      }

      id = R.id.ivCarDelivery;
      ImageView ivCarDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarDelivery == null) {
        break missingId;
      }

      id = R.id.ivCarModelArrow;
      ImageView ivCarModelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarModelArrow == null) {
        break missingId;
      }

      id = R.id.ivHourPackage;
      ImageView ivHourPackage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHourPackage == null) {
        break missingId;
      }

      id = R.id.ivPackageService;
      ImageView ivPackageService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPackageService == null) {
        break missingId;
      }

      id = R.id.ivTransmission;
      ImageView ivTransmission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransmission == null) {
        break missingId;
      }

      id = R.id.ivYearMaximumArrow;
      ImageView ivYearMaximumArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYearMaximumArrow == null) {
        break missingId;
      }

      id = R.id.ivYearMinimumArrow;
      ImageView ivYearMinimumArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYearMinimumArrow == null) {
        break missingId;
      }

      id = R.id.menuCarBrand;
      RelativeLayout menuCarBrand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuCarBrand == null) {
        break missingId;
      }

      id = R.id.menuCarModel;
      RelativeLayout menuCarModel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuCarModel == null) {
        break missingId;
      }

      id = R.id.menuRent;
      RelativeLayout menuRent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuRent == null) {
        break missingId;
      }

      // This lookup accepts only a RangeSlider or a subclass of it. Any other slider class placed
      // under this ID fails at the cast, not at the null check.
      id = R.id.rangeSliderPrice;
      RangeSlider rangeSliderPrice = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderPrice == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvMaxTitle;
      TextView tvMaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      TextView tvMinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceMaxValue;
      TextView tvPriceMaxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMaxValue == null) {
        break missingId;
      }

      id = R.id.tvPriceMinValue;
      TextView tvPriceMinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMinValue == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txtCarBrand;
      TextView txtCarBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarBrand == null) {
        break missingId;
      }

      id = R.id.txtCarBrandTitle;
      TextView txtCarBrandTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarBrandTitle == null) {
        break missingId;
      }

      id = R.id.txtCarDelivery;
      TextView txtCarDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarDelivery == null) {
        break missingId;
      }

      id = R.id.txtCarDeliveryAll;
      TextView txtCarDeliveryAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarDeliveryAll == null) {
        break missingId;
      }

      id = R.id.txtCarDeliveryPickedUp;
      TextView txtCarDeliveryPickedUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarDeliveryPickedUp == null) {
        break missingId;
      }

      id = R.id.txtCarDeliverySelfService;
      TextView txtCarDeliverySelfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarDeliverySelfService == null) {
        break missingId;
      }

      id = R.id.txtCarModel;
      TextView txtCarModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarModel == null) {
        break missingId;
      }

      id = R.id.txtCarModelTitle;
      TextView txtCarModelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarModelTitle == null) {
        break missingId;
      }

      id = R.id.txtCarOnly;
      TextView txtCarOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarOnly == null) {
        break missingId;
      }

      id = R.id.txtCarWithDriver;
      TextView txtCarWithDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarWithDriver == null) {
        break missingId;
      }

      id = R.id.txtHourPackage;
      TextView txtHourPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHourPackage == null) {
        break missingId;
      }

      id = R.id.txtPackagePreferenceInfo;
      TextView txtPackagePreferenceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackagePreferenceInfo == null) {
        break missingId;
      }

      id = R.id.txtPackageService;
      TextView txtPackageService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageService == null) {
        break missingId;
      }

      id = R.id.txtPackageServiceAll;
      TextView txtPackageServiceAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageServiceAll == null) {
        break missingId;
      }

      id = R.id.txtPackageServiceCarWithDriverAllIn;
      TextView txtPackageServiceCarWithDriverAllIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageServiceCarWithDriverAllIn == null) {
        break missingId;
      }

      id = R.id.txtPackageServiceCarWithDriverBasic;
      TextView txtPackageServiceCarWithDriverBasic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageServiceCarWithDriverBasic == null) {
        break missingId;
      }

      id = R.id.txtPickupLocation;
      TextView txtPickupLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txtPickupTime;
      TextView txtPickupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtRent;
      TextView txtRent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRent == null) {
        break missingId;
      }

      id = R.id.txtRentDuration;
      TextView txtRentDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentDuration == null) {
        break missingId;
      }

      id = R.id.txtSearchCarRentalAdvanced;
      TextView txtSearchCarRentalAdvanced = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCarRentalAdvanced == null) {
        break missingId;
      }

      id = R.id.txtSelectPackagePreference;
      TextView txtSelectPackagePreference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPackagePreference == null) {
        break missingId;
      }

      id = R.id.txtLanteTra;
      TextView txtLanteTra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLanteTra == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTransmission;
      TextView txtTransmission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransmission == null) {
        break missingId;
      }

      id = R.id.txtTransmissionAll;
      TextView txtTransmissionAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissionAll == null) {
        break missingId;
      }

      id = R.id.txtTransmissionAuto;
      TextView txtTransmissionAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissionAuto == null) {
        break missingId;
      }

      id = R.id.txtTransmissionManual;
      TextView txtTransmissionManual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissionManual == null) {
        break missingId;
      }

      id = R.id.txtYearMaximum;
      TextView txtYearMaximum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYearMaximum == null) {
        break missingId;
      }

      id = R.id.txtYearMaximumTitle;
      TextView txtYearMaximumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYearMaximumTitle == null) {
        break missingId;
      }

      id = R.id.txtYearMinimum;
      TextView txtYearMinimum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYearMinimum == null) {
        break missingId;
      }

      // This is the last of the 66 lookups. Only after it succeeds do all the local variables hold
      // non-null views and control reach the return.
      id = R.id.txtYearMinimumTitle;
      TextView txtYearMinimumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYearMinimumTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // class therefore fails with ClassCastException, and only when no child ID is missing.
      return new SearchCarRentalFormBinding((LinearLayout) rootView, btnWelcomeSubmit,
          containerAdvanceSearch, containerCarDelivery, containerCarOnly, containerCarWithDriver,
          containerHourPackage, containerListCarDelivery, containerListHourPackage,
          containerListMaximumYear, containerListMinimumYear, containerListPackageService,
          containerListTransmission, containerPackageService, containerTransmission,
          containerYearMaximum, containerYearMinimum, ivCarBrandArrow, ivCarDelivery,
          ivCarModelArrow, ivHourPackage, ivPackageService, ivTransmission, ivYearMaximumArrow,
          ivYearMinimumArrow, menuCarBrand, menuCarModel, menuRent, rangeSliderPrice, tvEndDate,
          tvMaxTitle, tvMinTitle, tvPriceMaxValue, tvPriceMinValue, tvStartDate, txtCarBrand,
          txtCarBrandTitle, txtCarDelivery, txtCarDeliveryAll, txtCarDeliveryPickedUp,
          txtCarDeliverySelfService, txtCarModel, txtCarModelTitle, txtCarOnly, txtCarWithDriver,
          txtHourPackage, txtPackagePreferenceInfo, txtPackageService, txtPackageServiceAll,
          txtPackageServiceCarWithDriverAllIn, txtPackageServiceCarWithDriverBasic,
          txtPickupLocation, txtPickupTime, txtRent, txtRentDuration, txtSearchCarRentalAdvanced,
          txtSelectPackagePreference, txtLanteTra, txtTitle1, txtTransmission, txtTransmissionAll,
          txtTransmissionAuto, txtTransmissionManual, txtYearMaximum, txtYearMaximumTitle,
          txtYearMinimum, txtYearMinimumTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing tvEndDate produces a name ending in :id/tvEndDate,
    // which is easier to trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. Callers that must cope
    // with a layout lacking one of these views have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
