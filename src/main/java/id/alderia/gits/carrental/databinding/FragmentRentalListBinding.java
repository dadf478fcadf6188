/*
 * Binds the rental list layout, whose root is a CardView, to 23 typed child views so callers can
 * reach its cards, scroll views, lists, refresh layout, images and texts without repeated lookups.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks every child in
 * turn inside a labeled block, and only when all are present does it build the instance through
 * the private constructor. A single missing child ends the search and becomes a
 * NullPointerException carrying that child's resource name, so no partly bound instance can exist.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRentalListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All fields are final and non-null once bind returns, so callers need no null checks on them.
   */
  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvSort;

  @NonNull
  public final CardView cvSortPrice;

  @NonNull
  public final CardView cvSortRating;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCar;

  /**
   * R.id.iv_close is also looked up by the filter, sort and transmission filter bindings; lookups
   * are scoped to this root, so only this layout's view is bound here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final ImageView ivSortRating;

  @NonNull
  public final ImageView ivTransmission;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvSuggestion;

  @NonNull
  public final RecyclerView rvRental;

  @NonNull
  public final RecyclerView rvRentalSuggestion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeatCount;

  @NonNull
  public final TextView tvSuitcaseCount;

  @NonNull
  public final TextView tvTransmission;

  /**
   * Argument order must match the call in bind exactly: with six cards, seven images and four text
   * views of like types side by side, a swapped pair would still compile and bind the wrong views.
   */
  private FragmentRentalListBinding(@NonNull CardView rootView, @NonNull CardView cvFilter,
      @NonNull MaterialCardView cvInfo, @NonNull CardView cvSearch, @NonNull CardView cvSort,
      @NonNull CardView cvSortPrice, @NonNull CardView cvSortRating, @NonNull EditText etName,
      @NonNull ImageView ivCar, @NonNull ImageView ivClose, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSort, @NonNull ImageView ivSortPrice, @NonNull ImageView ivSortRating,
      @NonNull ImageView ivTransmission, @NonNull NestedScrollView nsvMain,
      @NonNull NestedScrollView nsvSuggestion, @NonNull RecyclerView rvRental,
      @NonNull RecyclerView rvRentalSuggestion, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvName, @NonNull TextView tvSeatCount, @NonNull TextView tvSuitcaseCount,
      @NonNull TextView tvTransmission) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvInfo = cvInfo;
    this.cvSearch = cvSearch;
    this.cvSort = cvSort;
    this.cvSortPrice = cvSortPrice;
    this.cvSortRating = cvSortRating;
    this.etName = etName;
    this.ivCar = ivCar;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.ivSortPrice = ivSortPrice;
    this.ivSortRating = ivSortRating;
    this.ivTransmission = ivTransmission;
    this.nsvMain = nsvMain;
    this.nsvSuggestion = nsvSuggestion;
    this.rvRental = rvRental;
    this.rvRentalSuggestion = rvRentalSuggestion;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
    this.tvSeatCount = tvSeatCount;
    this.tvSuitcaseCount = tvSuitcaseCount;
    this.tvTransmission = tvTransmission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the layout_ attributes on the root CardView are not turned into
   * layout params.
   */
  @NonNull
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CardView itself is returned; the parent, when given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_rental_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and the first that returns null breaks out to
    // the throw below, so when several views are missing only the first in this order is reported.
    missingId: {
      // id is updated before every lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.cv_filter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_info;
      // The generic lookup result is checked against the declared type on assignment, so a cv_info
      // view that is not a MaterialCardView fails here with ClassCastException, not the
      // missing-view error.
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      CardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.cv_sort_price;
      CardView cvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvSortPrice == null) {
        break missingId;
      }

      id = R.id.cv_sort_rating;
      CardView cvSortRating = ViewBindings.findChildViewById(rootView, id);
      if (cvSortRating == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_rating;
      ImageView ivSortRating = ViewBindings.findChildViewById(rootView, id);
      if (ivSortRating == null) {
        break missingId;
      }

      id = R.id.iv_transmission;
      ImageView ivTransmission = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmission == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.nsv_suggestion;
      NestedScrollView nsvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (nsvSuggestion == null) {
        break missingId;
      }

      id = R.id.rv_rental;
      RecyclerView rvRental = ViewBindings.findChildViewById(rootView, id);
      if (rvRental == null) {
        break missingId;
      }

      id = R.id.rv_rental_suggestion;
      RecyclerView rvRentalSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvRentalSuggestion == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seat_count;
      TextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCount == null) {
        break missingId;
      }

      id = R.id.tv_suitcase_count;
      TextView tvSuitcaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitcaseCount == null) {
        break missingId;
      }

      id = R.id.tv_transmission;
      TextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmission == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root cast to CardView can still throw
      // ClassCastException if the layout's root element is another class.
      return new FragmentRentalListBinding((CardView) rootView, cvFilter, cvInfo, cvSearch, cvSort,
          cvSortPrice, cvSortRating, etName, ivCar, ivClose, ivFilter, ivSort, ivSortPrice,
          ivSortRating, ivTransmission, nsvMain, nsvSuggestion, rvRental, rvRentalSuggestion,
          swipeRefreshLayout, tvName, tvSeatCount, tvSuitcaseCount, tvTransmission);
    }
    // Turns the int id into its package:type/entry name so the message shows which view is missing
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
