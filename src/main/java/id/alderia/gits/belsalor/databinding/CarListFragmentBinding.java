/*
 * Binds the views of the car_list_fragment layout to typed fields, so callers reach them without
 * repeated lookups. The two inflate methods create the layout, and bind accepts an existing root;
 * both paths end in bind. bind finds all sixteen required children, fails on the first one absent,
 * and only then hands them with the root to the private constructor. An instance holds nothing but
 * these final references.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.belsalor.R;

public final class CarListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarMaps;

  @NonNull
  public final ImageView changeDate;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView imgRecentBack;

  @NonNull
  public final LinearLayout linCarListFilter;

  @NonNull
  public final LinearLayout linCarListSort;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerCar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout tripLabel;

  @NonNull
  public final TextView tripNumber;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final MaterialCardView txtMapConfirm;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null and cast to its declared type.
   */
  private CarListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarMaps, @NonNull ImageView changeDate, @NonNull TextView destination,
      @NonNull ImageView imgRecentBack, @NonNull LinearLayout linCarListFilter,
      @NonNull LinearLayout linCarListSort, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerCar, @NonNull SwipeRefreshLayout swipe,
      @NonNull LinearLayout tripLabel, @NonNull TextView tripNumber, @NonNull TextView txtFrom,
      @NonNull MaterialCardView txtMapConfirm, @NonNull TextView txtSchedule,
      @NonNull TextView txtTitle1, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.appbarMaps = appbarMaps;
    this.changeDate = changeDate;
    this.destination = destination;
    this.imgRecentBack = imgRecentBack;
    this.linCarListFilter = linCarListFilter;
    this.linCarListSort = linCarListSort;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCar = recyclerCar;
    this.swipe = swipe;
    this.tripLabel = tripLabel;
    this.tripNumber = tripNumber;
    this.txtFrom = txtFrom;
    this.txtMapConfirm = txtMapConfirm;
    this.txtSchedule = txtSchedule;
    this.txtTitle1 = txtTitle1;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root tag are not turned into
    // LayoutParams, so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets
    // LayoutParams that suit it. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.car_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported after the root may already sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static CarListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup leaves this labeled block at once. id is assigned before every lookup so
    // that, on exit, it holds the id that just failed.
    missingId: {
      id = R.id.appbar_maps;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The local's declared type decides the cast, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-id message.
      AppBarLayout appbarMaps = ViewBindings.findChildViewById(rootView, id);
      if (appbarMaps == null) {
        break missingId;
      }

      id = R.id.changeDate;
      ImageView changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.img_recent_back;
      ImageView imgRecentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.lin_car_list_filter;
      LinearLayout linCarListFilter = ViewBindings.findChildViewById(rootView, id);
      if (linCarListFilter == null) {
        break missingId;
      }

      id = R.id.lin_car_list_sort;
      LinearLayout linCarListSort = ViewBindings.findChildViewById(rootView, id);
      if (linCarListSort == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131363490;
      RecyclerView recyclerCar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.trip_label;
      LinearLayout tripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripLabel == null) {
        break missingId;
      }

      id = R.id.trip_number;
      TextView tripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripNumber == null) {
        break missingId;
      }

      id = 2131364330;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = 2131364364;
      MaterialCardView txtMapConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtMapConfirm == null) {
        break missingId;
      }

      id = 2131364461;
      TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = 2131364516;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = 2131364537;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new CarListFragmentBinding((ConstraintLayout) rootView, appbarMaps, changeDate,
          destination, imgRecentBack, linCarListFilter, linCarListSort, nestedScrollView,
          recyclerCar, swipe, tripLabel, tripNumber, txtFrom, txtMapConfirm, txtSchedule,
          txtTitle1, txtTo);
    }
    // Example: if appbar_maps is found but changeDate is not, the block is left with id still
    // equal to R.id.changeDate. getResourceName turns that into a full name of the
    // package:id/changeDate form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
