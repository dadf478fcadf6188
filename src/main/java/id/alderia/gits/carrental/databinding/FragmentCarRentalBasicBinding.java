/*
 * Gives typed access to the views of the fragment_car_rental_basic layout, rooted in a
 * SwipeRefreshLayout and holding two CardViews, an ImageView, a LinearLayoutCompat, a
 * NestedScrollView, a RecyclerView and four TextViews. It carries the same field names and types
 * as FragmentCarRentalAllInBinding and differs only in the layout resource inflated. The inflate
 * overloads create the tree and pass its root to bind. bind either returns an instance with every
 * field set or throws for the first view it cannot find, so code that holds an instance may use
 * any field without a null check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCarRentalBasicBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot with its SwipeRefreshLayout type kept.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvHourPackage;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvSearchResultRental;

  /**
   * Private, so the all-fields-present check in bind cannot be bypassed.
   */
  private FragmentCarRentalBasicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cvFilter, @NonNull CardView cvPackage, @NonNull ImageView ivFilter,
      @NonNull LinearLayoutCompat llEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCar, @NonNull TextView tvEmptyDescription,
      @NonNull TextView tvHourPackage, @NonNull TextView tvSearchResult,
      @NonNull TextView tvSearchResultRental) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvPackage = cvPackage;
    this.ivFilter = ivFilter;
    this.llEmpty = llEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rvCar = rvCar;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvHourPackage = tvHourPackage;
    this.tvSearchResult = tvSearchResult;
    this.tvSearchResultRental = tvSearchResultRental;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRentalBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRentalBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_car_rental_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCarRentalBasicBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order and stop at the first miss; because id is assigned before
    // each search, the code after this block always knows which ID failed.
    missingId: {
      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cvPackage;
      CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPackage == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCar;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvHourPackage;
      TextView tvHourPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvHourPackage == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearchResultRental;
      TextView tvSearchResultRental = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultRental == null) {
        break missingId;
      }

      // Every lookup succeeded if control reaches this line; the cast still requires the layout
      // root to be a SwipeRefreshLayout.
      return new FragmentCarRentalBasicBinding((SwipeRefreshLayout) rootView, cvFilter, cvPackage,
          ivFilter, llEmpty, nestedScrollView, rvCar, tvEmptyDescription, tvHourPackage,
          tvSearchResult, tvSearchResultRental);
    }
    // For example, if the first nine views are found but tvSearchResultRental is not, id holds
    // R.id.tvSearchResultRental and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
