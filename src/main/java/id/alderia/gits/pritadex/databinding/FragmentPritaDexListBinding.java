/*
 * Holds typed references to the views of the fragment_bus_n_travel_list layout, so callers can
 * reach each view without their own findViewById calls. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required id below the root, throws on the first one it cannot find, and
 * otherwise passes all the views to the private constructor. The layoutTransit view is wrapped in
 * its own LayoutTransitBinding rather than stored as a plain view. Every field is final, so a
 * built binding never changes which views it points to.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentPritaDexListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields can be read directly but never reassigned. Each one is non-null, because
   * bind rejects any missing view before it constructs the object.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnUbahPencarian;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentRouteRecommendation;

  @NonNull
  public final CardView cvFliterSort;

  @NonNull
  public final TextView descChangeRoute;

  @NonNull
  public final TextView descRouteRecommendation;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as plain View, so bind stores whatever view carries this id and needs no cast.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView icSort;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgRecentBack;

  /**
   * A nested binding rather than a view. Its children are reached through layoutTransit's own
   * fields, and its root is the view that bind found under R.id.layoutTransit.
   */
  @NonNull
  public final LayoutTransitBinding layoutTransit;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final NestedScrollView nsvRouteList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout relDeparture;

  @NonNull
  public final ConstraintLayout relDestination;

  /**
   * One of four RecyclerView fields. This class only holds them and sets no adapter or layout
   * manager, so the caller must do that.
   */
  @NonNull
  public final RecyclerView rvPritaDex;

  @NonNull
  public final RecyclerView rvPOI;

  @NonNull
  public final RecyclerView rvPoRecommendation;

  @NonNull
  public final RecyclerView rvRecommendationRoute;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titlePoRecommendation;

  @NonNull
  public final TextView titleRouteRecommendation;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView txtChangeTrip;

  @NonNull
  public final TextView txtCityFromTo;

  @NonNull
  public final TextView txtDateNSeat;

  @NonNull
  public final TextView txtTitikBerangkat;

  @NonNull
  public final TextView txtTitikBerangkatValue;

  @NonNull
  public final TextView txtTitikKedatangan;

  @NonNull
  public final TextView txtTitikKedatanganValue;

  @NonNull
  public final TextView txtTripReturnDate;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check. The
   * parameter order must match the argument order at that single call, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentPritaDexListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appBar,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnUbahPencarian,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull LinearLayout content, @NonNull ConstraintLayout contentRouteRecommendation,
      @NonNull CardView cvFliterSort, @NonNull TextView descChangeRoute,
      @NonNull TextView descRouteRecommendation, @NonNull LinearLayout emptyLayout,
      @NonNull View filterDivider, @NonNull ImageView icFilter, @NonNull ImageView icSort,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgRecentBack, @NonNull LayoutTransitBinding layoutTransit,
      @NonNull LinearLayout linFilter, @NonNull NestedScrollView nsvRouteList,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout relDeparture, @NonNull ConstraintLayout relDestination,
      @NonNull RecyclerView rvPritaDex, @NonNull RecyclerView rvPOI,
      @NonNull RecyclerView rvPoRecommendation, @NonNull RecyclerView rvRecommendationRoute,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView titlePoRecommendation, @NonNull TextView titleRouteRecommendation,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorTitle,
      @NonNull TextView txtChangeTrip, @NonNull TextView txtCityFromTo,
      @NonNull TextView txtDateNSeat, @NonNull TextView txtTitikBerangkat,
      @NonNull TextView txtTitikBerangkatValue, @NonNull TextView txtTitikKedatangan,
      @NonNull TextView txtTitikKedatanganValue, @NonNull TextView txtTripReturnDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnUbahPencarian = btnUbahPencarian;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.content = content;
    this.contentRouteRecommendation = contentRouteRecommendation;
    this.cvFliterSort = cvFliterSort;
    this.descChangeRoute = descChangeRoute;
    this.descRouteRecommendation = descRouteRecommendation;
    this.emptyLayout = emptyLayout;
    this.filterDivider = filterDivider;
    this.icFilter = icFilter;
    this.icSort = icSort;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgRecentBack = imgRecentBack;
    this.layoutTransit = layoutTransit;
    this.linFilter = linFilter;
    this.nsvRouteList = nsvRouteList;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.relDeparture = relDeparture;
    this.relDestination = relDestination;
    this.rvPritaDex = rvPritaDex;
    this.rvPOI = rvPOI;
    this.rvPoRecommendation = rvPoRecommendation;
    this.rvRecommendationRoute = rvRecommendationRoute;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titlePoRecommendation = titlePoRecommendation;
    this.titleRouteRecommendation = titleRouteRecommendation;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.txtChangeTrip = txtChangeTrip;
    this.txtCityFromTo = txtCityFromTo;
    this.txtDateNSeat = txtDateNSeat;
    this.txtTitikBerangkat = txtTitikBerangkat;
    this.txtTitikBerangkatValue = txtTitikBerangkatValue;
    this.txtTitikKedatangan = txtTitikKedatangan;
    this.txtTitikKedatanganValue = txtTitikKedatanganValue;
    this.txtTripReturnDate = txtTripReturnDate;
  }

  /**
   * Returns the same rootView instance that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params that suit it. Attaching is always
    // false here, so inflate returns the layout root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_bus_n_travel_list, parent, false);
    // Attaching happens here by hand instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so with attachToParent true a missing id throws while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPritaDexListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block. Every failed lookup breaks out to the code after it, where id still holds the
    // id that was not found. On success the method returns from inside the block, so the throw
    // below runs only on a miss.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if appBar is present
      // but btnNext is not, id ends as R.id.btnNext and no later view is searched.
      id = R.id.appBar;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view exception.
      Toolbar appBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUbahPencarian;
      MaterialButton btnUbahPencarian = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPencarian == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clSort;
      ConstraintLayout clSort = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentRouteRecommendation;
      ConstraintLayout contentRouteRecommendation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRouteRecommendation == null) {
        break missingId;
      }

      id = R.id.cvFliterSort;
      CardView cvFliterSort = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFliterSort == null) {
        break missingId;
      }

      id = R.id.descChangeRoute;
      TextView descChangeRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descChangeRoute == null) {
        break missingId;
      }

      id = R.id.descRouteRecommendation;
      TextView descRouteRecommendation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descRouteRecommendation == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      // No cast here, so a view of any type with this id is accepted; only its absence fails.
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.icFilter;
      ImageView icFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.icSort;
      ImageView icSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgRecentBack;
      ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.layoutTransit;
      // Fetched as a plain View, because this class stores the binding made from it, not the view
      // itself.
      View layoutTransit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransit == null) {
        break missingId;
      }
      // Hands the lookups inside the transit layout to LayoutTransitBinding. This happens right
      // after the null check and before the remaining lookups in this method.
      LayoutTransitBinding binding_layoutTransit = LayoutTransitBinding.bind(layoutTransit);

      id = R.id.linFilter;
      LinearLayout linFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linFilter == null) {
        break missingId;
      }

      id = R.id.nsvRouteList;
      NestedScrollView nsvRouteList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvRouteList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relDeparture;
      ConstraintLayout relDeparture = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relDeparture == null) {
        break missingId;
      }

      id = R.id.relDestination;
      ConstraintLayout relDestination = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relDestination == null) {
        break missingId;
      }

      id = R.id.rvPritaDex;
      RecyclerView rvPritaDex = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPritaDex == null) {
        break missingId;
      }

      id = R.id.rvPOI;
      RecyclerView rvPOI = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPOI == null) {
        break missingId;
      }

      id = R.id.rvPoRecommendation;
      RecyclerView rvPoRecommendation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPoRecommendation == null) {
        break missingId;
      }

      id = R.id.rvRecommendationRoute;
      RecyclerView rvRecommendationRoute = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationRoute == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titlePoRecommendation;
      TextView titlePoRecommendation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePoRecommendation == null) {
        break missingId;
      }

      id = R.id.titleRouteRecommendation;
      TextView titleRouteRecommendation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRouteRecommendation == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.txtChangeTrip;
      TextView txtChangeTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTrip == null) {
        break missingId;
      }

      id = R.id.txtCityFromTo;
      TextView txtCityFromTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCityFromTo == null) {
        break missingId;
      }

      id = R.id.txtDateNSeat;
      TextView txtDateNSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateNSeat == null) {
        break missingId;
      }

      id = R.id.txtTitikBerangkat;
      TextView txtTitikBerangkat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitikBerangkat == null) {
        break missingId;
      }

      id = R.id.txtTitikBerangkatValue;
      TextView txtTitikBerangkatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitikBerangkatValue == null) {
        break missingId;
      }

      id = R.id.txtTitikKedatangan;
      TextView txtTitikKedatangan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitikKedatangan == null) {
        break missingId;
      }

      id = R.id.txtTitikKedatanganValue;
      TextView txtTitikKedatanganValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitikKedatanganValue == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its check means every required view, including the
      // transit root, was found.
      id = R.id.txtTripReturnDate;
      TextView txtTripReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDate == null) {
        break missingId;
      }

      // The root cast runs only after all ids are found, and it throws ClassCastException if the
      // root is not a ConstraintLayout. The arguments follow the constructor's parameter order,
      // with the nested binding passed in place of the raw layoutTransit view.
      return new FragmentPritaDexListBinding((ConstraintLayout) rootView, appBar, btnNext,
          btnUbahPencarian, clFilter, clSort, content, contentRouteRecommendation, cvFliterSort,
          descChangeRoute, descRouteRecommendation, emptyLayout, filterDivider, icFilter, icSort,
          imageView2, imageView3, imgRecentBack, binding_layoutTransit, linFilter, nsvRouteList,
          progressBar, refreshLayout, relDeparture, relDestination, rvPritaDex, rvPOI,
          rvPoRecommendation, rvRecommendationRoute, textView4, textView6, textView7,
          titlePoRecommendation, titleRouteRecommendation, tvErrorDescription, tvErrorTitle,
          txtChangeTrip, txtCityFromTo, txtDateNSeat, txtTitikBerangkat, txtTitikBerangkatValue,
          txtTitikKedatangan, txtTitikKedatanganValue, txtTripReturnDate);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the absent view. If the id is unknown to the
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads see this NullPointerException when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
