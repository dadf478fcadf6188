/*
 * Binds the views of layout fragment_e_ticket_bus_n_travel to typed fields. inflate inflates that
 * layout and passes its root to bind. bind resolves thirty-five ids in a fixed order, wraps three
 * included containers (lay_eticket, trip_1, trip_2) in their own nested bindings, and reuses the
 * root itself as relativeLayout2. Only when every lookup succeeds is the private constructor
 * called, so no field of a built instance is null. The first missing id instead ends bind with a
 * NullPointerException that names it.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.component.EditTextWithImage;

import androidx.viewbinding.ViewBindings;

public final class FragmentETicketPritaDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references, so
   * constraints tied to it move as those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierAddOn;

  /**
   * Uses the custom EditTextWithImage class; the cast in bind requires that class or a subclass
   * under edit_notes.
   */
  @NonNull
  public final EditTextWithImage editNotes;

  @NonNull
  public final EditText editPickupLocation;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
   * toggling it can override visibility set directly on those member views.
   */
  @NonNull
  public final Group groupAddOnServices;

  /**
   * A nested binding for the container included under lay_eticket, not a View; its inner views are
   * fields of LayoutETicketBinding.
   */
  @NonNull
  public final LayoutETicketBinding layEticket;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llAddOnServices;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvAddPassenger;

  @NonNull
  public final RecyclerView rvAddPassenger2;

  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final RecyclerView rvFacility2;

  /**
   * Separators are typed as plain View, so any widget under these ids satisfies bind without a
   * cast.
   */
  @NonNull
  public final View separatorAddOn;

  @NonNull
  public final View separatorDeparture;

  @NonNull
  public final View separatorFasilitas;

  @NonNull
  public final View separatorFasilitas2;

  @NonNull
  public final View separatorPassenger;

  @NonNull
  public final View separatorTrip2;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView titleFasilitas;

  @NonNull
  public final TextView titleFasilitas2;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * trip1 and trip2 share the EticketTripDetailBinding type but wrap different containers, trip_1
   * and trip_2, each bound separately, so the same inner field names appear on both.
   */
  @NonNull
  public final EticketTripDetailBinding trip1;

  @NonNull
  public final EticketTripDetailBinding trip2;

  @NonNull
  public final View tripDetailSpacing;

  @NonNull
  public final TextView tvAddOnServicesLabel;

  @NonNull
  public final TextView tvPassengerReturn;

  @NonNull
  public final TextView txtEmptyFacility;

  @NonNull
  public final TextView txtEmptyFacility2;

  @NonNull
  public final TextView txtKeteranganFasilitas;

  @NonNull
  public final TextView txtKeteranganFasilitas2;

  @NonNull
  public final TextView txtTitleNotes;

  /**
   * Typed AppCompatTextView, unlike the other labels typed TextView; the layout must provide that
   * class or a subclass under txtTitlePickupLocation, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView txtTitlePickupLocation;

  @NonNull
  public final TextView txtTitleTripDetail;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type (four
   * RecyclerViews, six separator Views, many TextViews), so swapping two of them would still
   * compile and silently bind the wrong view to a field.
   */
  private FragmentETicketPritaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull Barrier barrierAddOn,
      @NonNull EditTextWithImage editNotes, @NonNull EditText editPickupLocation,
      @NonNull Group groupAddOnServices, @NonNull LayoutETicketBinding layEticket,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llAddOnServices,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout relativeLayout2,
      @NonNull RecyclerView rvAddPassenger, @NonNull RecyclerView rvAddPassenger2,
      @NonNull RecyclerView rvFacility, @NonNull RecyclerView rvFacility2,
      @NonNull View separatorAddOn, @NonNull View separatorDeparture,
      @NonNull View separatorFasilitas, @NonNull View separatorFasilitas2,
      @NonNull View separatorPassenger, @NonNull View separatorTrip2, @NonNull TextView textView32,
      @NonNull TextView titleFasilitas, @NonNull TextView titleFasilitas2,
      @NonNull LinearLayout toolbar, @NonNull EticketTripDetailBinding trip1,
      @NonNull EticketTripDetailBinding trip2, @NonNull View tripDetailSpacing,
      @NonNull TextView tvAddOnServicesLabel, @NonNull TextView tvPassengerReturn,
      @NonNull TextView txtEmptyFacility, @NonNull TextView txtEmptyFacility2,
      @NonNull TextView txtKeteranganFasilitas, @NonNull TextView txtKeteranganFasilitas2,
      @NonNull TextView txtTitleNotes, @NonNull AppCompatTextView txtTitlePickupLocation,
      @NonNull TextView txtTitleTripDetail) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.barrierAddOn = barrierAddOn;
    this.editNotes = editNotes;
    this.editPickupLocation = editPickupLocation;
    this.groupAddOnServices = groupAddOnServices;
    this.layEticket = layEticket;
    this.linearLayout2 = linearLayout2;
    this.llAddOnServices = llAddOnServices;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout2 = relativeLayout2;
    this.rvAddPassenger = rvAddPassenger;
    this.rvAddPassenger2 = rvAddPassenger2;
    this.rvFacility = rvFacility;
    this.rvFacility2 = rvFacility2;
    this.separatorAddOn = separatorAddOn;
    this.separatorDeparture = separatorDeparture;
    this.separatorFasilitas = separatorFasilitas;
    this.separatorFasilitas2 = separatorFasilitas2;
    this.separatorPassenger = separatorPassenger;
    this.separatorTrip2 = separatorTrip2;
    this.textView32 = textView32;
    this.titleFasilitas = titleFasilitas;
    this.titleFasilitas2 = titleFasilitas2;
    this.toolbar = toolbar;
    this.trip1 = trip1;
    this.trip2 = trip2;
    this.tripDetailSpacing = tripDetailSpacing;
    this.tvAddOnServicesLabel = tvAddOnServicesLabel;
    this.tvPassengerReturn = tvPassengerReturn;
    this.txtEmptyFacility = txtEmptyFacility;
    this.txtEmptyFacility2 = txtEmptyFacility2;
    this.txtKeteranganFasilitas = txtKeteranganFasilitas;
    this.txtKeteranganFasilitas2 = txtKeteranganFasilitas2;
    this.txtTitleNotes = txtTitleNotes;
    this.txtTitlePickupLocation = txtTitlePickupLocation;
    this.txtTitleTripDetail = txtTitleTripDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the root element's
   * layout params; the caller supplies params when it adds the view.
   */
  @NonNull
  public static FragmentETicketPritaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentETicketPritaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent without attaching it.
    View root = inflater.inflate(R.layout.fragment_e_ticket_bus_n_travel, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every check lives in bind.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, with the same checks as inflate.
   */
  @NonNull
  public static FragmentETicketPritaDexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below; lookups run in the order written, so the
    // first missing one is reported. If both rvFacility and txtTitleNotes are absent, the message
    // names rvFacility because it is checked earlier.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.barrierAddOn;
      Barrier barrierAddOn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierAddOn == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      // The cast requires EditTextWithImage or a subclass; a plain EditText under edit_notes fails
      // with ClassCastException rather than the missing-view message.
      EditTextWithImage editNotes = (EditTextWithImage) ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.edit_pickupLocation;
      EditText editPickupLocation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPickupLocation == null) {
        break missingId;
      }

      id = R.id.groupAddOnServices;
      Group groupAddOnServices = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAddOnServices == null) {
        break missingId;
      }

      id = R.id.lay_eticket;
      // Fetched as a plain View and then wrapped on the next line; only the container's presence
      // is checked here.
      View layEticket = ViewBindings.findChildViewById(rootView, id);
      if (layEticket == null) {
        break missingId;
      }
      // Runs before the later lookups, so this nested bind executes even if a view checked later
      // is missing and this method ends up throwing.
      LayoutETicketBinding binding_layEticket = LayoutETicketBinding.bind(layEticket);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llAddOnServices;
      LinearLayout llAddOnServices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddOnServices == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No id is assigned and no null check is made: the root is cast directly, so this step can
      // never reach the missing-view path, and a root that is not a ConstraintLayout fails here
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.rvAddPassenger;
      RecyclerView rvAddPassenger = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPassenger == null) {
        break missingId;
      }

      id = R.id.rvAddPassenger2;
      RecyclerView rvAddPassenger2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPassenger2 == null) {
        break missingId;
      }

      id = R.id.rvFacility;
      RecyclerView rvFacility = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFacility == null) {
        break missingId;
      }

      id = R.id.rvFacility2;
      RecyclerView rvFacility2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFacility2 == null) {
        break missingId;
      }

      id = R.id.separatorAddOn;
      // Separators need no cast, so only their presence is required.
      View separatorAddOn = ViewBindings.findChildViewById(rootView, id);
      if (separatorAddOn == null) {
        break missingId;
      }

      id = R.id.separatorDeparture;
      View separatorDeparture = ViewBindings.findChildViewById(rootView, id);
      if (separatorDeparture == null) {
        break missingId;
      }

      id = R.id.separatorFasilitas;
      View separatorFasilitas = ViewBindings.findChildViewById(rootView, id);
      if (separatorFasilitas == null) {
        break missingId;
      }

      id = R.id.separatorFasilitas2;
      View separatorFasilitas2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorFasilitas2 == null) {
        break missingId;
      }

      id = R.id.separatorPassenger;
      View separatorPassenger = ViewBindings.findChildViewById(rootView, id);
      if (separatorPassenger == null) {
        break missingId;
      }

      id = R.id.separatorTrip2;
      View separatorTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorTrip2 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.titleFasilitas;
      TextView titleFasilitas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFasilitas == null) {
        break missingId;
      }

      id = R.id.titleFasilitas2;
      TextView titleFasilitas2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFasilitas2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_1;
      // Both trips are required: a layout lacking trip_2 fails bind even though trip_1 was found.
      View trip1 = ViewBindings.findChildViewById(rootView, id);
      if (trip1 == null) {
        break missingId;
      }
      EticketTripDetailBinding binding_trip1 = EticketTripDetailBinding.bind(trip1);

      id = R.id.trip_2;
      View trip2 = ViewBindings.findChildViewById(rootView, id);
      if (trip2 == null) {
        break missingId;
      }
      EticketTripDetailBinding binding_trip2 = EticketTripDetailBinding.bind(trip2);

      id = R.id.trip_detail_spacing;
      View tripDetailSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailSpacing == null) {
        break missingId;
      }

      id = R.id.tvAddOnServicesLabel;
      TextView tvAddOnServicesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnServicesLabel == null) {
        break missingId;
      }

      id = R.id.tvPassengerReturn;
      TextView tvPassengerReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerReturn == null) {
        break missingId;
      }

      id = R.id.txtEmptyFacility;
      TextView txtEmptyFacility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyFacility == null) {
        break missingId;
      }

      id = R.id.txtEmptyFacility2;
      TextView txtEmptyFacility2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyFacility2 == null) {
        break missingId;
      }

      id = R.id.txtKeteranganFasilitas;
      TextView txtKeteranganFasilitas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKeteranganFasilitas == null) {
        break missingId;
      }

      id = R.id.txtKeteranganFasilitas2;
      TextView txtKeteranganFasilitas2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKeteranganFasilitas2 == null) {
        break missingId;
      }

      id = R.id.txtTitleNotes;
      TextView txtTitleNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotes == null) {
        break missingId;
      }

      id = R.id.txtTitlePickupLocation;
      AppCompatTextView txtTitlePickupLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePickupLocation == null) {
        break missingId;
      }

      id = R.id.txtTitleTripDetail;
      TextView txtTitleTripDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTripDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; since relativeLayout2 came from
      // the same cast, rootView and relativeLayout2 are one object.
      return new FragmentETicketPritaDexBinding((ConstraintLayout) rootView, backNav,
          barrierAddOn, editNotes, editPickupLocation, groupAddOnServices, binding_layEticket,
          linearLayout2, llAddOnServices, nestedScrollView, relativeLayout2, rvAddPassenger,
          rvAddPassenger2, rvFacility, rvFacility2, separatorAddOn, separatorDeparture,
          separatorFasilitas, separatorFasilitas2, separatorPassenger, separatorTrip2, textView32,
          titleFasilitas, titleFasilitas2, toolbar, binding_trip1, binding_trip2, tripDetailSpacing,
          tvAddOnServicesLabel, tvPassengerReturn, txtEmptyFacility, txtEmptyFacility2,
          txtKeteranganFasilitas, txtKeteranganFasilitas2, txtTitleNotes, txtTitlePickupLocation,
          txtTitleTripDetail);
    }
    // id holds the last value assigned before the break, the id of the view that was not found;
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
