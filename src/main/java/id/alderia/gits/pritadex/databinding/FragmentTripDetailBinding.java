/*
 * Holds typed references to the views of the trip detail layout so callers can reach each one
 * without repeated id lookups. A caller gets an instance from one of the two inflate methods,
 * which inflate R.layout.fragment_trip_detail and pass its root to bind, or by calling bind
 * directly on a root that is already inflated. bind searches the root for 106 child ids, wraps two
 * of the found views in their own nested bindings, and hands everything to the private
 * constructor, which stores each reference in a final field. If any id is absent, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance is
 * non-null.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding;
import id.alderia.gits.ui.component.DividerView;
import id.alderia.gits.ui.component.EditTextWithImage;

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change after construction. Every field is final and set once by the private
 * constructor, so bind, directly or through inflate, is the only way to get one. The object holds
 * strong references to all 107 views and nested bindings it stores, so they stay reachable for as
 * long as the binding itself is held.
 */
public final class FragmentTripDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout and passes it here, so this is the same object that was given to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view. bind finds the child with id add_voucher and passes it to
   * ContentBookingVoucherBinding.bind, so the included layout's own views are reached through this
   * object's fields rather than through fields of this class.
   */
  @NonNull
  public final ContentBookingVoucherBinding addVoucher;

  /**
   * Plain ImageView references. Nothing in this class sets an image or a listener on them, so
   * drawables and click handling belong to the code that owns the binding.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Looked up by R.id.back_nav. Like every field here it is only a reference, so any click
   * listener must be attached after bind returns.
   */
  @NonNull
  public final ImageView backNav;

  /**
   * The six Barrier fields are ConstraintLayout helpers whose position comes from the edges of the
   * views they reference. Moving one therefore means changing those views or the barrier's
   * reference list, not the barrier itself.
   */
  @NonNull
  public final Barrier barrierAddOn;

  @NonNull
  public final Barrier barrierPriceAddOn;

  @NonNull
  public final Barrier barrierPriceTicket;

  @NonNull
  public final Barrier barrierReturnSinglePackage;

  @NonNull
  public final Barrier barrierSeat;

  @NonNull
  public final Barrier barrierSinglePackage;

  /**
   * Two MaterialButton references. The layout must declare a MaterialButton, or a subclass, under
   * each of their ids, or the cast in bind fails.
   */
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnConfirmReservation;

  /**
   * Typed as CardView, so the view under card_price must be a CardView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final CardView cardPrice;

  /**
   * Second nested binding, built from the child with id container_add_on through
   * LayoutAddOnBinding.bind. LayoutAddOnBinding is used without an import, so it is a class of
   * this same package.
   */
  @NonNull
  public final LayoutAddOnBinding containerAddOn;

  /**
   * Six ConstraintLayout sections. Each field type matches a cast in bind, so switching one of
   * these views to another ViewGroup class in the layout means changing this declaration, the
   * constructor parameter and the cast together.
   */
  @NonNull
  public final ConstraintLayout containerAddPassenger;

  @NonNull
  public final ConstraintLayout containerDepart;

  @NonNull
  public final ConstraintLayout containerDepart2;

  /**
   * containerDetailPrice, like the other containers, is required. A layout variant without it
   * makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ConstraintLayout containerDetailPrice;

  /**
   * Looked up by R.id.container_pemesan. The name is used as it stands.
   */
  @NonNull
  public final ConstraintLayout containerPemesan;

  @NonNull
  public final ConstraintLayout containerReturn;

  /**
   * Held as LinearLayoutCompat, not as a plain ViewGroup, so callers can use that class's API,
   * such as orientation and divider settings, without casting.
   */
  @NonNull
  public final LinearLayoutCompat containerTripLeaveDates;

  @NonNull
  public final LinearLayoutCompat containerTripReturnDates;

  /**
   * DividerView comes from the ui.component package. This class depends only on its type, for the
   * cast in bind, and not on anything it draws.
   */
  @NonNull
  public final DividerView dividerTripLeave;

  @NonNull
  public final DividerView dividerTripReturn;

  /**
   * Input fields. The binding only holds them. Reading, validating or restoring their text is left
   * to the caller. editNotes is the custom EditTextWithImage type, while editPickupLocation is a
   * plain EditText.
   */
  @NonNull
  public final EditTextWithImage editNotes;

  @NonNull
  public final EditText editPickupLocation;

  /**
   * Five ConstraintLayout Group helpers. A Group applies its visibility to every view it
   * references, so showing or hiding one group changes several views at once. A visibility set
   * directly on a member view can be overridden by its group on the next layout pass.
   */
  @NonNull
  public final Group groupPaymentAddOnService;

  @NonNull
  public final Group groupReturnSinglePackage;

  @NonNull
  public final Group groupSinglePackage;

  @NonNull
  public final Group groupTripLeaveMultipleDates;

  @NonNull
  public final Group groupTripReturnMultipleDates;

  /**
   * Icons for the leave and return legs. The two pairs mirror each other by name, as do the
   * txtTripLeave and txtTripReturn fields further down.
   */
  @NonNull
  public final ImageView imgTripLeaveBus;

  @NonNull
  public final ImageView imgTripLeaveLocation;

  @NonNull
  public final ImageView imgTripReturnBus;

  @NonNull
  public final ImageView imgTripReturnLocation;

  /**
   * Label and value pair, both required by bind even if a caller keeps them hidden.
   */
  @NonNull
  public final TextView paymentDiscountLabel;

  @NonNull
  public final TextView paymentDiscountPrice;

  /**
   * Two RecyclerView lists. A RecyclerView shows nothing until a layout manager and an adapter are
   * set on it, and this class sets neither, so the owning code must do both after binding.
   */
  @NonNull
  public final RecyclerView rvAddPassenger;

  @NonNull
  public final RecyclerView rvAddPassengerReturn;

  /**
   * seatInfo and seatInfoReturn follow the same pairing as the other fields that end in Return.
   */
  @NonNull
  public final TextView seatInfo;

  @NonNull
  public final TextView seatInfoReturn;

  /**
   * Typed as plain View because bind does no cast for these ids. Any view class placed under
   * separator_multiple_dates or separator_return_multiple_dates is accepted, and only absence
   * fails.
   */
  @NonNull
  public final View separatorMultipleDates;

  @NonNull
  public final View separatorReturnMultipleDates;

  /**
   * SwitchMaterial toggle. This class keeps no checked state of its own, so callers read the state
   * from the view and listen to the view directly.
   */
  @NonNull
  public final SwitchMaterial switchAddAsPassenger;

  /**
   * Each of these is looked up by the id of the same name, for example textView25 by
   * R.id.textView25. textView33 and textView333 are separate ids and separate views.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView333;

  /**
   * Looked up by R.id.text_wajib. Like every label here it is mandatory, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textWajib;

  @NonNull
  public final TextView titleDataPenumpangReturn;

  /**
   * Held as a LinearLayout, not as a Toolbar widget, so only LinearLayout methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Looked up by R.id.total_pembayaran. The name is used as it stands.
   */
  @NonNull
  public final TextView totalPembayaran;

  /**
   * Another plain View, accepted as any class under trip_detail_spacing because bind does not cast
   * it.
   */
  @NonNull
  public final View tripDetailSpacing;

  /**
   * The tv-prefixed fields mostly come in base and Return pairs, such as tvPrice and tvPriceReturn
   * or tvTravel and tvTravelReturn. bind treats every id as mandatory, so both members of each
   * pair must stay in the layout even when the return views are hidden.
   */
  @NonNull
  public final TextView tvChangeTripMultipleDates;

  @NonNull
  public final TextView tvChangeTripReturnMultipleDates;

  @NonNull
  public final TextView tvCountPassenger;

  @NonNull
  public final TextView tvCountPassengerReturn;

  @NonNull
  public final TextView tvPaymentAddOnService;

  @NonNull
  public final TextView tvPaymentAddOnServiceLabel;

  /**
   * tvPrice, tvPriceDisc, tvPriceDiscReturn and tvPriceReturn are four distinct ids. Writing a
   * value into the wrong one compiles and runs without error, because all four share the TextView
   * type.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDisc;

  @NonNull
  public final TextView tvPriceDiscReturn;

  @NonNull
  public final TextView tvPriceReturn;

  @NonNull
  public final TextView tvReturnSchedule;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvTravelReturn;

  /**
   * The txtChange and txtTambahPenumpang fields have base and Return variants, in the same way as
   * the tv fields above.
   */
  @NonNull
  public final TextView txtChangeOrderData;

  @NonNull
  public final TextView txtChangeTrip;

  @NonNull
  public final TextView txtChangeTripReturn;

  @NonNull
  public final TextView txtTambahPenumpang;

  @NonNull
  public final TextView txtTambahPenumpangReturn;

  @NonNull
  public final TextView txtTitleDataPenumpang;

  /**
   * txtTitleNotes is a TextView, unlike txtTitlePickupLocation below, which has its own narrower
   * type.
   */
  @NonNull
  public final TextView txtTitleNotes;

  /**
   * The only field typed AppCompatTextView. bind casts the view under txt_title_pickup_location to
   * that class, so the inflated view must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtTitlePickupLocation;

  @NonNull
  public final TextView txtTitleTripDetail;

  /**
   * Fourteen views for the leave leg: address, city, place, time and maps texts for the start and
   * the end, plus date, duration, travel and travel description. The end address field is named
   * txtTripLeaveAdressEnd, with the id txt_trip_leave_adress_end.
   */
  @NonNull
  public final TextView txtTripLeaveAddressStart;

  @NonNull
  public final TextView txtTripLeaveAdressEnd;

  @NonNull
  public final TextView txtTripLeaveCityEnd;

  @NonNull
  public final TextView txtTripLeaveCityStart;

  @NonNull
  public final TextView txtTripLeaveDate;

  @NonNull
  public final TextView txtTripLeaveDuration;

  @NonNull
  public final TextView txtTripLeaveMaps;

  @NonNull
  public final TextView txtTripLeaveMapsEnd;

  @NonNull
  public final TextView txtTripLeavePlaceEnd;

  @NonNull
  public final TextView txtTripLeavePlaceStart;

  @NonNull
  public final TextView txtTripLeaveTimeEnd;

  @NonNull
  public final TextView txtTripLeaveTimeStart;

  @NonNull
  public final TextView txtTripLeaveTravel;

  @NonNull
  public final TextView txtTripLeaveTravelDesc;

  /**
   * The fourteen return-leg views mirror the leave-leg ones name for name, with Leave replaced by
   * Return. They are looked up in the same relative order.
   */
  @NonNull
  public final TextView txtTripReturnAddressStart;

  @NonNull
  public final TextView txtTripReturnAdressEnd;

  @NonNull
  public final TextView txtTripReturnCityEnd;

  @NonNull
  public final TextView txtTripReturnCityStart;

  @NonNull
  public final TextView txtTripReturnDate;

  @NonNull
  public final TextView txtTripReturnDuration;

  @NonNull
  public final TextView txtTripReturnMaps;

  @NonNull
  public final TextView txtTripReturnMapsEnd;

  @NonNull
  public final TextView txtTripReturnPlaceEnd;

  @NonNull
  public final TextView txtTripReturnPlaceStart;

  @NonNull
  public final TextView txtTripReturnTimeEnd;

  @NonNull
  public final TextView txtTripReturnTimeStart;

  @NonNull
  public final TextView txtTripReturnTravel;

  @NonNull
  public final TextView txtTripReturnTravelDesc;

  /**
   * Private, so bind is the only caller. It takes 107 arguments, many of them TextView, so two
   * same-typed arguments swapped at the call site still compile and bind the wrong views. The
   * argument list in bind must follow this parameter order exactly.
   */
  private FragmentTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentBookingVoucherBinding addVoucher, @NonNull ImageView arrow,
      @NonNull ImageView backNav, @NonNull Barrier barrierAddOn,
      @NonNull Barrier barrierPriceAddOn, @NonNull Barrier barrierPriceTicket,
      @NonNull Barrier barrierReturnSinglePackage, @NonNull Barrier barrierSeat,
      @NonNull Barrier barrierSinglePackage, @NonNull MaterialButton btnAddToCart,
      @NonNull MaterialButton btnConfirmReservation, @NonNull CardView cardPrice,
      @NonNull LayoutAddOnBinding containerAddOn, @NonNull ConstraintLayout containerAddPassenger,
      @NonNull ConstraintLayout containerDepart, @NonNull ConstraintLayout containerDepart2,
      @NonNull ConstraintLayout containerDetailPrice, @NonNull ConstraintLayout containerPemesan,
      @NonNull ConstraintLayout containerReturn,
      @NonNull LinearLayoutCompat containerTripLeaveDates,
      @NonNull LinearLayoutCompat containerTripReturnDates,
      @NonNull DividerView dividerTripLeave, @NonNull DividerView dividerTripReturn,
      @NonNull EditTextWithImage editNotes, @NonNull EditText editPickupLocation,
      @NonNull Group groupPaymentAddOnService, @NonNull Group groupReturnSinglePackage,
      @NonNull Group groupSinglePackage, @NonNull Group groupTripLeaveMultipleDates,
      @NonNull Group groupTripReturnMultipleDates, @NonNull ImageView imgTripLeaveBus,
      @NonNull ImageView imgTripLeaveLocation, @NonNull ImageView imgTripReturnBus,
      @NonNull ImageView imgTripReturnLocation, @NonNull TextView paymentDiscountLabel,
      @NonNull TextView paymentDiscountPrice, @NonNull RecyclerView rvAddPassenger,
      @NonNull RecyclerView rvAddPassengerReturn, @NonNull TextView seatInfo,
      @NonNull TextView seatInfoReturn, @NonNull View separatorMultipleDates,
      @NonNull View separatorReturnMultipleDates, @NonNull SwitchMaterial switchAddAsPassenger,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView31, @NonNull TextView textView33,
      @NonNull TextView textView333, @NonNull TextView textWajib,
      @NonNull TextView titleDataPenumpangReturn, @NonNull LinearLayout toolbar,
      @NonNull TextView totalPembayaran, @NonNull View tripDetailSpacing,
      @NonNull TextView tvChangeTripMultipleDates, @NonNull TextView tvChangeTripReturnMultipleDates,
      @NonNull TextView tvCountPassenger, @NonNull TextView tvCountPassengerReturn,
      @NonNull TextView tvPaymentAddOnService, @NonNull TextView tvPaymentAddOnServiceLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDisc,
      @NonNull TextView tvPriceDiscReturn, @NonNull TextView tvPriceReturn,
      @NonNull TextView tvReturnSchedule, @NonNull TextView tvSchedule,
      @NonNull TextView tvTravel, @NonNull TextView tvTravelReturn,
      @NonNull TextView txtChangeOrderData, @NonNull TextView txtChangeTrip,
      @NonNull TextView txtChangeTripReturn, @NonNull TextView txtTambahPenumpang,
      @NonNull TextView txtTambahPenumpangReturn, @NonNull TextView txtTitleDataPenumpang,
      @NonNull TextView txtTitleNotes, @NonNull AppCompatTextView txtTitlePickupLocation,
      @NonNull TextView txtTitleTripDetail, @NonNull TextView txtTripLeaveAddressStart,
      @NonNull TextView txtTripLeaveAdressEnd, @NonNull TextView txtTripLeaveCityEnd,
      @NonNull TextView txtTripLeaveCityStart, @NonNull TextView txtTripLeaveDate,
      @NonNull TextView txtTripLeaveDuration, @NonNull TextView txtTripLeaveMaps,
      @NonNull TextView txtTripLeaveMapsEnd, @NonNull TextView txtTripLeavePlaceEnd,
      @NonNull TextView txtTripLeavePlaceStart, @NonNull TextView txtTripLeaveTimeEnd,
      @NonNull TextView txtTripLeaveTimeStart, @NonNull TextView txtTripLeaveTravel,
      @NonNull TextView txtTripLeaveTravelDesc, @NonNull TextView txtTripReturnAddressStart,
      @NonNull TextView txtTripReturnAdressEnd, @NonNull TextView txtTripReturnCityEnd,
      @NonNull TextView txtTripReturnCityStart, @NonNull TextView txtTripReturnDate,
      @NonNull TextView txtTripReturnDuration, @NonNull TextView txtTripReturnMaps,
      @NonNull TextView txtTripReturnMapsEnd, @NonNull TextView txtTripReturnPlaceEnd,
      @NonNull TextView txtTripReturnPlaceStart, @NonNull TextView txtTripReturnTimeEnd,
      @NonNull TextView txtTripReturnTimeStart, @NonNull TextView txtTripReturnTravel,
      @NonNull TextView txtTripReturnTravelDesc) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.addVoucher = addVoucher;
    this.arrow = arrow;
    this.backNav = backNav;
    this.barrierAddOn = barrierAddOn;
    this.barrierPriceAddOn = barrierPriceAddOn;
    this.barrierPriceTicket = barrierPriceTicket;
    this.barrierReturnSinglePackage = barrierReturnSinglePackage;
    this.barrierSeat = barrierSeat;
    this.barrierSinglePackage = barrierSinglePackage;
    this.btnAddToCart = btnAddToCart;
    this.btnConfirmReservation = btnConfirmReservation;
    this.cardPrice = cardPrice;
    // Stores the nested binding object, not the raw container_add_on view that bind found.
    this.containerAddOn = containerAddOn;
    this.containerAddPassenger = containerAddPassenger;
    this.containerDepart = containerDepart;
    this.containerDepart2 = containerDepart2;
    this.containerDetailPrice = containerDetailPrice;
    this.containerPemesan = containerPemesan;
    this.containerReturn = containerReturn;
    this.containerTripLeaveDates = containerTripLeaveDates;
    this.containerTripReturnDates = containerTripReturnDates;
    this.dividerTripLeave = dividerTripLeave;
    this.dividerTripReturn = dividerTripReturn;
    this.editNotes = editNotes;
    this.editPickupLocation = editPickupLocation;
    this.groupPaymentAddOnService = groupPaymentAddOnService;
    this.groupReturnSinglePackage = groupReturnSinglePackage;
    this.groupSinglePackage = groupSinglePackage;
    this.groupTripLeaveMultipleDates = groupTripLeaveMultipleDates;
    this.groupTripReturnMultipleDates = groupTripReturnMultipleDates;
    this.imgTripLeaveBus = imgTripLeaveBus;
    this.imgTripLeaveLocation = imgTripLeaveLocation;
    this.imgTripReturnBus = imgTripReturnBus;
    this.imgTripReturnLocation = imgTripReturnLocation;
    this.paymentDiscountLabel = paymentDiscountLabel;
    this.paymentDiscountPrice = paymentDiscountPrice;
    this.rvAddPassenger = rvAddPassenger;
    this.rvAddPassengerReturn = rvAddPassengerReturn;
    this.seatInfo = seatInfo;
    this.seatInfoReturn = seatInfoReturn;
    this.separatorMultipleDates = separatorMultipleDates;
    this.separatorReturnMultipleDates = separatorReturnMultipleDates;
    this.switchAddAsPassenger = switchAddAsPassenger;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView333 = textView333;
    this.textWajib = textWajib;
    this.titleDataPenumpangReturn = titleDataPenumpangReturn;
    this.toolbar = toolbar;
    this.totalPembayaran = totalPembayaran;
    this.tripDetailSpacing = tripDetailSpacing;
    this.tvChangeTripMultipleDates = tvChangeTripMultipleDates;
    this.tvChangeTripReturnMultipleDates = tvChangeTripReturnMultipleDates;
    this.tvCountPassenger = tvCountPassenger;
    this.tvCountPassengerReturn = tvCountPassengerReturn;
    this.tvPaymentAddOnService = tvPaymentAddOnService;
    this.tvPaymentAddOnServiceLabel = tvPaymentAddOnServiceLabel;
    // tvPrice and its neighbours are assigned in the same order as the parameters. Any reordering
    // has to be made in the parameter list, these assignments and the call in bind together.
    this.tvPrice = tvPrice;
    this.tvPriceDisc = tvPriceDisc;
    this.tvPriceDiscReturn = tvPriceDiscReturn;
    this.tvPriceReturn = tvPriceReturn;
    this.tvReturnSchedule = tvReturnSchedule;
    this.tvSchedule = tvSchedule;
    this.tvTravel = tvTravel;
    this.tvTravelReturn = tvTravelReturn;
    this.txtChangeOrderData = txtChangeOrderData;
    this.txtChangeTrip = txtChangeTrip;
    this.txtChangeTripReturn = txtChangeTripReturn;
    this.txtTambahPenumpang = txtTambahPenumpang;
    this.txtTambahPenumpangReturn = txtTambahPenumpangReturn;
    this.txtTitleDataPenumpang = txtTitleDataPenumpang;
    this.txtTitleNotes = txtTitleNotes;
    this.txtTitlePickupLocation = txtTitlePickupLocation;
    this.txtTitleTripDetail = txtTitleTripDetail;
    this.txtTripLeaveAddressStart = txtTripLeaveAddressStart;
    this.txtTripLeaveAdressEnd = txtTripLeaveAdressEnd;
    this.txtTripLeaveCityEnd = txtTripLeaveCityEnd;
    this.txtTripLeaveCityStart = txtTripLeaveCityStart;
    this.txtTripLeaveDate = txtTripLeaveDate;
    this.txtTripLeaveDuration = txtTripLeaveDuration;
    this.txtTripLeaveMaps = txtTripLeaveMaps;
    this.txtTripLeaveMapsEnd = txtTripLeaveMapsEnd;
    this.txtTripLeavePlaceEnd = txtTripLeavePlaceEnd;
    this.txtTripLeavePlaceStart = txtTripLeavePlaceStart;
    this.txtTripLeaveTimeEnd = txtTripLeaveTimeEnd;
    this.txtTripLeaveTimeStart = txtTripLeaveTimeStart;
    this.txtTripLeaveTravel = txtTripLeaveTravel;
    this.txtTripLeaveTravelDesc = txtTripLeaveTravelDesc;
    this.txtTripReturnAddressStart = txtTripReturnAddressStart;
    this.txtTripReturnAdressEnd = txtTripReturnAdressEnd;
    this.txtTripReturnCityEnd = txtTripReturnCityEnd;
    this.txtTripReturnCityStart = txtTripReturnCityStart;
    this.txtTripReturnDate = txtTripReturnDate;
    this.txtTripReturnDuration = txtTripReturnDuration;
    this.txtTripReturnMaps = txtTripReturnMaps;
    this.txtTripReturnMapsEnd = txtTripReturnMapsEnd;
    this.txtTripReturnPlaceEnd = txtTripReturnPlaceEnd;
    this.txtTripReturnPlaceStart = txtTripReturnPlaceStart;
    this.txtTripReturnTimeEnd = txtTripReturnTimeEnd;
    this.txtTripReturnTimeStart = txtTripReturnTimeStart;
    this.txtTripReturnTravel = txtTripReturnTravel;
    this.txtTripReturnTravelDesc = txtTripReturnTravelDesc;
  }

  /**
   * Implements ViewBinding by returning the root stored at construction. The return type is
   * narrowed to RelativeLayout, which Java allows for an override, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use when no parent is known. It passes a null parent and false, so the root gets no
   * layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can generate the root's layout params from it.
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is the view bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_trip_detail, parent, false);
    if (attachToParent) {
      // addView uses the layout params already set on root during inflation, so the root is sized
      // by the parent's rules.
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any root that already contains the layout's views and inflates nothing itself. It
   * returns a complete binding or throws, and its final step requires the root itself to be a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentTripDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block. A failed lookup breaks out of it, skipping the return, and control falls
    // through to the reporting code after the block with id still holding the id that failed.
    // Lookups run in alphabetical order of the field names, so when several ids are missing, the
    // one reported is the first in that order, not the first in the layout.
    missingId: {
      // id is assigned before every lookup so that the code after the block can name whichever
      // lookup returned null.
      id = R.id.add_voucher;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result is left uncast because it is handed to a nested binding.
      View addVoucher = ViewBindings.findChildViewById(rootView, id);
      if (addVoucher == null) {
        break missingId;
      }
      // The nested bind receives only the found child, so its lookups are limited to the included
      // layout.
      ContentBookingVoucherBinding binding_addVoucher = ContentBookingVoucherBinding.bind(addVoucher);

      id = R.id.arrow;
      // Each typed lookup casts its result. A null passes through the cast and reaches the null
      // check below. A view of the wrong class fails here with ClassCastException instead of the
      // missing-view error.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_nav;
      ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.barrier_add_on;
      Barrier barrierAddOn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierAddOn == null) {
        break missingId;
      }

      id = R.id.barrier_price_add_on;
      Barrier barrierPriceAddOn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceAddOn == null) {
        break missingId;
      }

      id = R.id.barrier_price_ticket;
      Barrier barrierPriceTicket = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceTicket == null) {
        break missingId;
      }

      id = R.id.barrier_return_single_package;
      Barrier barrierReturnSinglePackage = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierReturnSinglePackage == null) {
        break missingId;
      }

      // Example: if barrier_seat were absent, the seven lookups from add_voucher through
      // barrier_return_single_package succeed, id becomes R.id.barrier_seat, this lookup returns
      // null, and the break leads to a message ending with that id's resource name, in the form
      // package:id/barrier_seat.
      id = R.id.barrier_seat;
      Barrier barrierSeat = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSeat == null) {
        break missingId;
      }

      id = R.id.barrier_single_package;
      Barrier barrierSinglePackage = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSinglePackage == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_confirm_reservation;
      MaterialButton btnConfirmReservation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReservation == null) {
        break missingId;
      }

      id = R.id.card_price;
      CardView cardPrice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      // Same pattern as add_voucher. The raw View is checked for null first and then wrapped by
      // LayoutAddOnBinding.bind, and any exception that call throws propagates out of this method.
      id = R.id.container_add_on;
      View containerAddOn = ViewBindings.findChildViewById(rootView, id);
      if (containerAddOn == null) {
        break missingId;
      }
      LayoutAddOnBinding binding_containerAddOn = LayoutAddOnBinding.bind(containerAddOn);

      // From here on the lookups return to direct casts, one per field, until the next untyped id.
      id = R.id.container_add_passenger;
      ConstraintLayout containerAddPassenger = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAddPassenger == null) {
        break missingId;
      }

      id = R.id.container_depart;
      ConstraintLayout containerDepart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDepart == null) {
        break missingId;
      }

      id = R.id.container_depart2;
      ConstraintLayout containerDepart2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDepart2 == null) {
        break missingId;
      }

      id = R.id.container_detail_price;
      ConstraintLayout containerDetailPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDetailPrice == null) {
        break missingId;
      }

      id = R.id.container_pemesan;
      ConstraintLayout containerPemesan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPemesan == null) {
        break missingId;
      }

      id = R.id.container_return;
      ConstraintLayout containerReturn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      // Both date containers are cast to LinearLayoutCompat, so a plain LinearLayout under these
      // ids would fail the cast.
      id = R.id.container_trip_leave_dates;
      LinearLayoutCompat containerTripLeaveDates = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerTripLeaveDates == null) {
        break missingId;
      }

      id = R.id.container_trip_return_dates;
      LinearLayoutCompat containerTripReturnDates = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerTripReturnDates == null) {
        break missingId;
      }

      id = R.id.divider_trip_leave;
      DividerView dividerTripLeave = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripLeave == null) {
        break missingId;
      }

      id = R.id.divider_trip_return;
      DividerView dividerTripReturn = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripReturn == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      EditTextWithImage editNotes = (EditTextWithImage) ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.edit_pickup_location;
      EditText editPickupLocation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPickupLocation == null) {
        break missingId;
      }

      // Group and Barrier helpers are views in the hierarchy, so they are found by id like any
      // other child.
      id = R.id.group_payment_add_on_service;
      Group groupPaymentAddOnService = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentAddOnService == null) {
        break missingId;
      }

      id = R.id.group_return_single_package;
      Group groupReturnSinglePackage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReturnSinglePackage == null) {
        break missingId;
      }

      id = R.id.group_single_package;
      Group groupSinglePackage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSinglePackage == null) {
        break missingId;
      }

      id = R.id.group_trip_leave_multiple_dates;
      Group groupTripLeaveMultipleDates = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTripLeaveMultipleDates == null) {
        break missingId;
      }

      id = R.id.group_trip_return_multiple_dates;
      Group groupTripReturnMultipleDates = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTripReturnMultipleDates == null) {
        break missingId;
      }

      id = R.id.img_trip_leave_bus;
      ImageView imgTripLeaveBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveBus == null) {
        break missingId;
      }

      id = R.id.img_trip_leave_location;
      ImageView imgTripLeaveLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveLocation == null) {
        break missingId;
      }

      id = R.id.img_trip_return_bus;
      ImageView imgTripReturnBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnBus == null) {
        break missingId;
      }

      id = R.id.img_trip_return_location;
      ImageView imgTripReturnLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnLocation == null) {
        break missingId;
      }

      id = R.id.payment_discount_label;
      TextView paymentDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountLabel == null) {
        break missingId;
      }

      id = R.id.payment_discount_price;
      TextView paymentDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountPrice == null) {
        break missingId;
      }

      // Only the RecyclerView itself is fetched here. Its item views are created later by whatever
      // adapter the caller sets and are not part of this binding.
      id = R.id.rv_add_passenger;
      RecyclerView rvAddPassenger = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPassenger == null) {
        break missingId;
      }

      id = R.id.rv_add_passenger_return;
      RecyclerView rvAddPassengerReturn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPassengerReturn == null) {
        break missingId;
      }

      id = R.id.seat_info;
      TextView seatInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatInfo == null) {
        break missingId;
      }

      id = R.id.seat_info_return;
      TextView seatInfoReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatInfoReturn == null) {
        break missingId;
      }

      // No cast. The field is a plain View, so any class under this id is accepted and only
      // absence breaks out.
      id = R.id.separator_multiple_dates;
      View separatorMultipleDates = ViewBindings.findChildViewById(rootView, id);
      if (separatorMultipleDates == null) {
        break missingId;
      }

      id = R.id.separator_return_multiple_dates;
      View separatorReturnMultipleDates = ViewBindings.findChildViewById(rootView, id);
      if (separatorReturnMultipleDates == null) {
        break missingId;
      }

      id = R.id.switch_add_as_passenger;
      SwitchMaterial switchAddAsPassenger = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAddAsPassenger == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // textView333 is looked up separately from textView33 just above. A layout that has only one
      // of the two still fails here.
      id = R.id.textView333;
      TextView textView333 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView333 == null) {
        break missingId;
      }

      id = R.id.text_wajib;
      TextView textWajib = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWajib == null) {
        break missingId;
      }

      id = R.id.title_data_penumpang_return;
      TextView titleDataPenumpangReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDataPenumpangReturn == null) {
        break missingId;
      }

      // Cast to LinearLayout. A Toolbar widget under this id would fail the cast, since a Toolbar
      // is not a LinearLayout.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_pembayaran;
      TextView totalPembayaran = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPembayaran == null) {
        break missingId;
      }

      // Untyped lookup, like the two separators. Only a missing id stops the binding.
      id = R.id.trip_detail_spacing;
      View tripDetailSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailSpacing == null) {
        break missingId;
      }

      id = R.id.tv_change_trip_multiple_dates;
      TextView tvChangeTripMultipleDates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTripMultipleDates == null) {
        break missingId;
      }

      id = R.id.tv_change_trip_return_multiple_dates;
      TextView tvChangeTripReturnMultipleDates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTripReturnMultipleDates == null) {
        break missingId;
      }

      id = R.id.tv_count_passenger;
      TextView tvCountPassenger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountPassenger == null) {
        break missingId;
      }

      id = R.id.tv_count_passenger_return;
      TextView tvCountPassengerReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountPassengerReturn == null) {
        break missingId;
      }

      id = R.id.tv_payment_add_on_service;
      TextView tvPaymentAddOnService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddOnService == null) {
        break missingId;
      }

      id = R.id.tv_payment_add_on_service_label;
      TextView tvPaymentAddOnServiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddOnServiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_disc;
      TextView tvPriceDisc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisc == null) {
        break missingId;
      }

      id = R.id.tv_price_disc_return;
      TextView tvPriceDiscReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscReturn == null) {
        break missingId;
      }

      id = R.id.tv_price_return;
      TextView tvPriceReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_schedule;
      TextView tvReturnSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tv_travel_return;
      TextView tvTravelReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelReturn == null) {
        break missingId;
      }

      id = R.id.txt_change_order_data;
      TextView txtChangeOrderData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangeOrderData == null) {
        break missingId;
      }

      id = R.id.txt_change_trip;
      TextView txtChangeTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTrip == null) {
        break missingId;
      }

      id = R.id.txt_change_trip_return;
      TextView txtChangeTripReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTripReturn == null) {
        break missingId;
      }

      id = R.id.txt_tambah_penumpang;
      TextView txtTambahPenumpang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTambahPenumpang == null) {
        break missingId;
      }

      id = R.id.txt_tambah_penumpang_return;
      TextView txtTambahPenumpangReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTambahPenumpangReturn == null) {
        break missingId;
      }

      id = R.id.txt_title_data_penumpang;
      TextView txtTitleDataPenumpang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDataPenumpang == null) {
        break missingId;
      }

      id = R.id.txt_title_notes;
      TextView txtTitleNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotes == null) {
        break missingId;
      }

      // The cast needs AppCompatTextView, a narrower type than the TextView used for the
      // neighbouring labels.
      id = R.id.txt_title_pickup_location;
      AppCompatTextView txtTitlePickupLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_title_trip_detail;
      TextView txtTitleTripDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTripDetail == null) {
        break missingId;
      }

      // Start of the fourteen leave-leg lookups, in the same order as their field declarations.
      id = R.id.txt_trip_leave_address_start;
      TextView txtTripLeaveAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAddressStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_adress_end;
      TextView txtTripLeaveAdressEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAdressEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_city_end;
      TextView txtTripLeaveCityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_city_start;
      TextView txtTripLeaveCityStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_date;
      TextView txtTripLeaveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDate == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_duration;
      TextView txtTripLeaveDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDuration == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_maps;
      TextView txtTripLeaveMaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMaps == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_maps_end;
      TextView txtTripLeaveMapsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMapsEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_place_end;
      TextView txtTripLeavePlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_place_start;
      TextView txtTripLeavePlaceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_time_end;
      TextView txtTripLeaveTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_time_start;
      TextView txtTripLeaveTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_travel;
      TextView txtTripLeaveTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTravel == null) {
        break missingId;
      }

      id = R.id.txt_trip_leave_travel_desc;
      TextView txtTripLeaveTravelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTravelDesc == null) {
        break missingId;
      }

      // Start of the fourteen return-leg lookups. Each one mirrors the leave-leg lookup with the
      // same suffix.
      id = R.id.txt_trip_return_address_start;
      TextView txtTripReturnAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAddressStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_adress_end;
      TextView txtTripReturnAdressEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAdressEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_city_end;
      TextView txtTripReturnCityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_city_start;
      TextView txtTripReturnCityStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_date;
      TextView txtTripReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDate == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_duration;
      TextView txtTripReturnDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDuration == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_maps;
      TextView txtTripReturnMaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMaps == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_maps_end;
      TextView txtTripReturnMapsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMapsEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_place_end;
      TextView txtTripReturnPlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_place_start;
      TextView txtTripReturnPlaceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_time_end;
      TextView txtTripReturnTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_time_start;
      TextView txtTripReturnTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_travel;
      TextView txtTripReturnTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTravel == null) {
        break missingId;
      }

      // Last of the 106 lookups. Getting past this check means no lookup broke out of the block.
      id = R.id.txt_trip_return_travel_desc;
      TextView txtTripReturnTravelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTravelDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the two nested bindings in place
      // of their raw views. rootView is cast to RelativeLayout only here, after all lookups, so a
      // root of another class fails with ClassCastException even when every child was found.
      return new FragmentTripDetailBinding((RelativeLayout) rootView, binding_addVoucher, arrow,
          backNav, barrierAddOn, barrierPriceAddOn, barrierPriceTicket, barrierReturnSinglePackage,
          barrierSeat, barrierSinglePackage, btnAddToCart, btnConfirmReservation, cardPrice,
          binding_containerAddOn, containerAddPassenger, containerDepart, containerDepart2,
          containerDetailPrice, containerPemesan, containerReturn, containerTripLeaveDates,
          containerTripReturnDates, dividerTripLeave, dividerTripReturn, editNotes,
          editPickupLocation, groupPaymentAddOnService, groupReturnSinglePackage,
          groupSinglePackage, groupTripLeaveMultipleDates, groupTripReturnMultipleDates,
          imgTripLeaveBus, imgTripLeaveLocation, imgTripReturnBus, imgTripReturnLocation,
          paymentDiscountLabel, paymentDiscountPrice, rvAddPassenger, rvAddPassengerReturn,
          seatInfo, seatInfoReturn, separatorMultipleDates, separatorReturnMultipleDates,
          switchAddAsPassenger, textView25, textView26, textView27, textView28, textView31,
          textView33, textView333, textWajib, titleDataPenumpangReturn, toolbar, totalPembayaran,
          tripDetailSpacing, tvChangeTripMultipleDates, tvChangeTripReturnMultipleDates,
          tvCountPassenger, tvCountPassengerReturn, tvPaymentAddOnService,
          tvPaymentAddOnServiceLabel, tvPrice, tvPriceDisc, tvPriceDiscReturn, tvPriceReturn,
          tvReturnSchedule, tvSchedule, tvTravel, tvTravelReturn, txtChangeOrderData, txtChangeTrip,
          txtChangeTripReturn, txtTambahPenumpang, txtTambahPenumpangReturn,
          txtTitleDataPenumpang, txtTitleNotes, txtTitlePickupLocation, txtTitleTripDetail,
          txtTripLeaveAddressStart, txtTripLeaveAdressEnd, txtTripLeaveCityEnd,
          txtTripLeaveCityStart, txtTripLeaveDate, txtTripLeaveDuration, txtTripLeaveMaps,
          txtTripLeaveMapsEnd, txtTripLeavePlaceEnd, txtTripLeavePlaceStart, txtTripLeaveTimeEnd,
          txtTripLeaveTimeStart, txtTripLeaveTravel, txtTripLeaveTravelDesc,
          txtTripReturnAddressStart, txtTripReturnAdressEnd, txtTripReturnCityEnd,
          txtTripReturnCityStart, txtTripReturnDate, txtTripReturnDuration, txtTripReturnMaps,
          txtTripReturnMapsEnd, txtTripReturnPlaceEnd, txtTripReturnPlaceStart, txtTripReturnTimeEnd,
          txtTripReturnTimeStart, txtTripReturnTravel, txtTripReturnTravelDesc);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    // getResourceName turns that integer into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return type true. The message is
    // the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
