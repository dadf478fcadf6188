/*
 * Holds typed references to the views of the car-only list layout, built either from
 * R.layout.fragment_car_list_car_only_v2 by the inflate methods or from an existing tree by bind.
 * bind looks the views up one by one under the root in field order, throws with the resource name
 * of the first one absent, and otherwise passes all of them to the private constructor. Every
 * field is final and is assigned a non-null view once an instance exists.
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

public final class FragmentCarListCarOnlyV2Binding implements ViewBinding {
  /**
   * Private root exposed only through getRoot; bind casts its argument to this type once every
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvTransmission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llVerificationView;

  /**
   * The scroll container, list and refresh layout are held as separate fields; this class
   * configures none of them, leaving adapter, layout manager and refresh listener to the caller.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvSearchResultRental;

  @NonNull
  public final TextView tvTransmission;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private, so bind, which calls it only after every lookup returned non-null, is the only source
   * of instances.
   */
  private FragmentCarListCarOnlyV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvFilter, @NonNull CardView cvTransmission, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull ImageView ivVerification,
      @NonNull LinearLayoutCompat llEmpty, @NonNull LinearLayoutCompat llVerificationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDateTime,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvLocation,
      @NonNull TextView tvSearchResult, @NonNull TextView tvSearchResultRental,
      @NonNull TextView tvTransmission, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvTransmission = cvTransmission;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivVerification = ivVerification;
    this.llEmpty = llEmpty;
    this.llVerificationView = llVerificationView;
    this.nestedScrollView = nestedScrollView;
    this.rvCar = rvCar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDateTime = tvDateTime;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvLocation = tvLocation;
    this.tvSearchResult = tvSearchResult;
    this.tvSearchResultRental = tvSearchResultRental;
    this.tvTransmission = tvTransmission;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarListCarOnlyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListCarOnlyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind requires;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_car_list_car_only_v2, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view in field order and builds the binding, or throws on the first
   * view absent.
   */
  @NonNull
  public static FragmentCarListCarOnlyV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The block always ends in a return, so the code after it runs only after a break, with id
    // still holding the failed lookup's resource id.
    missingId: {
      id = R.id.cvFilter;
      // The generic result is cast to CardView at this assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cvTransmission;
      CardView cvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (cvTransmission == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      // If llEmpty is absent, the exception names it and lookups from llVerificationView onward
      // never run.
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llVerificationView;
      LinearLayoutCompat llVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationView == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // Casting rootView only here means a wrong root class fails with ClassCastException after
      // all lookups, not with the missing-view message.
      return new FragmentCarListCarOnlyV2Binding((LinearLayoutCompat) rootView, cvFilter,
          cvTransmission, ivBack, ivFilter, ivVerification, llEmpty, llVerificationView,
          nestedScrollView, rvCar, swipeRefreshLayout, tvDateTime, tvEmptyDescription, tvLocation,
          tvSearchResult, tvSearchResultRental, tvTransmission, tvVerification);
    }
    // Turns the saved id into its full resource name, in package:type/entry form, so the message
    // names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
