/*
 * Binds the views of the airport_car_detail_fragment layout to typed final fields, so callers
 * reach each widget without repeating lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child by id, stops at the first one not found and
 * throws with that id's resource name; otherwise it passes every view to the private constructor.
 * The root must be a LinearLayout: getRoot returns it and the container field holds it too. The
 * term_section child is wrapped in its own TermsSectionBinding rather than kept as a raw view.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class AirportCarDetailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for both this field and container, so the
   * two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root itself into this field, so any change made through
   * container (padding, children, visibility) changes the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final EditText etNumberOfCars;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icCar;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton lanjutkan;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout llCarNumber;

  @NonNull
  public final LinearLayout llCarStatus;

  @NonNull
  public final RatingBar ratingCar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final RelativeLayout tagSwipe;

  /**
   * Nested binding for the term_section child. TermsSectionBinding.bind resolves its views while
   * this class's bind runs, so they are already available once this object exists; callers reach
   * them through this field, not through a View.
   */
  @NonNull
  public final TermsSectionBinding termSection;

  @NonNull
  public final TextView tvNumberOfCars;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSisaKendaraan;

  @NonNull
  public final TextView tvTotalCar;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView txtCarBorrowCount;

  @NonNull
  public final TextView txtCarCapacity;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtCarTotalBag;

  @NonNull
  public final TextView txtCarTotalPassenger;

  @NonNull
  public final TextView txtCarTransmission;

  @NonNull
  public final TextView txtCarYear;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPkgDesc;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatingStatus;

  @NonNull
  public final TextView txtRentName;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSwipe;

  @NonNull
  public final ViewPager2 viewPagerCarImage;

  private AirportCarDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView decrement,
      @NonNull EditText etNumberOfCars, @NonNull ImageView icArrow, @NonNull ImageView icCar,
      @NonNull ImageView icClose, @NonNull ImageView increment, @NonNull TabLayout indicator,
      @NonNull ImageView ivBack, @NonNull MaterialButton lanjutkan, @NonNull View line4,
      @NonNull ConstraintLayout llCarNumber, @NonNull LinearLayout llCarStatus,
      @NonNull RatingBar ratingCar, @NonNull RelativeLayout rl1, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull RelativeLayout tagSwipe,
      @NonNull TermsSectionBinding termSection, @NonNull TextView tvNumberOfCars,
      @NonNull TextView tvPayment, @NonNull TextView tvSisaKendaraan, @NonNull TextView tvTotalCar,
      @NonNull TextView tvTotalPayment, @NonNull TextView txtCarBorrowCount,
      @NonNull TextView txtCarCapacity, @NonNull TextView txtCarName,
      @NonNull TextView txtCarTotalBag, @NonNull TextView txtCarTotalPassenger,
      @NonNull TextView txtCarTransmission, @NonNull TextView txtCarYear,
      @NonNull TextView txtPackage, @NonNull TextView txtPkgDesc, @NonNull TextView txtRating,
      @NonNull TextView txtRatingStatus, @NonNull TextView txtRentName,
      @NonNull TextView txtReview, @NonNull TextView txtSwipe,
      @NonNull ViewPager2 viewPagerCarImage) {
    this.rootView = rootView;
    this.container = container;
    this.decrement = decrement;
    this.etNumberOfCars = etNumberOfCars;
    this.icArrow = icArrow;
    this.icCar = icCar;
    this.icClose = icClose;
    this.increment = increment;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.lanjutkan = lanjutkan;
    this.line4 = line4;
    this.llCarNumber = llCarNumber;
    this.llCarStatus = llCarStatus;
    this.ratingCar = ratingCar;
    this.rl1 = rl1;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tagSwipe = tagSwipe;
    this.termSection = termSection;
    this.tvNumberOfCars = tvNumberOfCars;
    this.tvPayment = tvPayment;
    this.tvSisaKendaraan = tvSisaKendaraan;
    this.tvTotalCar = tvTotalCar;
    this.tvTotalPayment = tvTotalPayment;
    this.txtCarBorrowCount = txtCarBorrowCount;
    this.txtCarCapacity = txtCarCapacity;
    this.txtCarName = txtCarName;
    this.txtCarTotalBag = txtCarTotalBag;
    this.txtCarTotalPassenger = txtCarTotalPassenger;
    this.txtCarTransmission = txtCarTransmission;
    this.txtCarYear = txtCarYear;
    this.txtPackage = txtPackage;
    this.txtPkgDesc = txtPkgDesc;
    this.txtRating = txtRating;
    this.txtRatingStatus = txtRatingStatus;
    this.txtRentName = txtRentName;
    this.txtReview = txtReview;
    this.txtSwipe = txtSwipe;
    this.viewPagerCarImage = viewPagerCarImage;
  }

  /**
   * Satisfies ViewBinding by returning the top of the bound tree. This is the view to attach or
   * return to whatever displays the layout, not container, though both are the same object here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Because the inflater gets a null parent, layout_*
   * attributes on the root element that need a parent to become LayoutParams are not applied; the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static AirportCarDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when asked. The parent
   * is still passed so the root gets LayoutParams built from it. bind always receives the layout's
   * own root, never the parent.
   */
  @NonNull
  public static AirportCarDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_car_detail_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, one lookup at a time, and either returns a complete
   * binding or throws. It never returns null or a partly filled binding. It works on any view
   * whose subtree holds all required ids, not only on the output of inflate.
   */
  @NonNull
  public static AirportCarDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that was not found.
    int id;
    // Each lookup sets id before searching and breaks out when the result is null. The return at
    // the end of the block is reached only if every lookup succeeded, so control falls past the
    // block only on a missing view.
    missingId: {
      // The root is cast, not looked up. A root of any other type throws ClassCastException here,
      // before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.decrement;
      // findChildViewById searches the descendants of rootView for the id. The result is cast to
      // the declared type on assignment, so a view with the right id but a different class throws
      // ClassCastException instead of taking the missing-id path.
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.etNumberOfCars;
      EditText etNumberOfCars = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOfCars == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icCar;
      ImageView icCar = ViewBindings.findChildViewById(rootView, id);
      if (icCar == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lanjutkan;
      MaterialButton lanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (lanjutkan == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.llCarNumber;
      ConstraintLayout llCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCarNumber == null) {
        break missingId;
      }

      id = R.id.llCarStatus;
      LinearLayout llCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCarStatus == null) {
        break missingId;
      }

      id = R.id.ratingCar;
      RatingBar ratingCar = ViewBindings.findChildViewById(rootView, id);
      if (ratingCar == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tagSwipe;
      RelativeLayout tagSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tagSwipe == null) {
        break missingId;
      }

      id = R.id.term_section;
      // Looked up as a plain View because the field will hold a binding object rather than this
      // view.
      View termSection = ViewBindings.findChildViewById(rootView, id);
      if (termSection == null) {
        break missingId;
      }
      // Runs only after term_section was found, so the nested bind is never handed null. Any
      // failure inside it surfaces from this call, before the lookups after it run.
      TermsSectionBinding binding_termSection = TermsSectionBinding.bind(termSection);

      id = R.id.tvNumberOfCars;
      TextView tvNumberOfCars = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCars == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_sisa_kendaraan;
      TextView tvSisaKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (tvSisaKendaraan == null) {
        break missingId;
      }

      id = R.id.tvTotalCar;
      TextView tvTotalCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCar == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.txtCarBorrowCount;
      TextView txtCarBorrowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBorrowCount == null) {
        break missingId;
      }

      id = R.id.txtCarCapacity;
      TextView txtCarCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtCarCapacity == null) {
        break missingId;
      }

      id = R.id.txtCarName;
      TextView txtCarName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txtCarTotalBag;
      TextView txtCarTotalBag = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalBag == null) {
        break missingId;
      }

      id = R.id.txtCarTotalPassenger;
      TextView txtCarTotalPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalPassenger == null) {
        break missingId;
      }

      id = R.id.txtCarTransmission;
      TextView txtCarTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTransmission == null) {
        break missingId;
      }

      id = R.id.txtCarYear;
      TextView txtCarYear = ViewBindings.findChildViewById(rootView, id);
      if (txtCarYear == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPkgDesc;
      TextView txtPkgDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPkgDesc == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingStatus;
      TextView txtRatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingStatus == null) {
        break missingId;
      }

      id = R.id.txtRentName;
      TextView txtRentName = ViewBindings.findChildViewById(rootView, id);
      if (txtRentName == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_swipe;
      TextView txtSwipe = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipe == null) {
        break missingId;
      }

      id = R.id.viewPagerCarImage;
      ViewPager2 viewPagerCarImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCarImage == null) {
        break missingId;
      }

      // The cast root and container are the same view. Every other argument comes from a
      // successful lookup above, in the constructor's parameter order.
      return new AirportCarDetailFragmentBinding((LinearLayout) rootView, container, decrement,
          etNumberOfCars, icArrow, icCar, icClose, increment, indicator, ivBack, lanjutkan, line4,
          llCarNumber, llCarStatus, ratingCar, rl1, separator1, separator2, separator3, tagSwipe,
          binding_termSection, tvNumberOfCars, tvPayment, tvSisaKendaraan, tvTotalCar,
          tvTotalPayment, txtCarBorrowCount, txtCarCapacity, txtCarName, txtCarTotalBag,
          txtCarTotalPassenger, txtCarTransmission, txtCarYear, txtPackage, txtPkgDesc, txtRating,
          txtRatingStatus, txtRentName, txtReview, txtSwipe, viewPagerCarImage);
    }
    // Example: if tvPayment is absent, the block breaks with id equal to R.id.tvPayment.
    // getResourceName then returns a name ending in "id/tvPayment", and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise. Only the first missing id is reported, even
    // if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
