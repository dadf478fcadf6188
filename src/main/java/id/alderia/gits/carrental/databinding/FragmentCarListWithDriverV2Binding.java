/*
 * Gives typed access to the views of the fragment_car_list_with_driver_v2 layout: a
 * CoordinatorLayout root holding an ImageView, a TabLayout, two TextViews and a ViewPager2. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind finds every required view before the private constructor runs, so a
 * returned instance never holds a null field, and a missing view ends in an exception that names
 * its ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCarListWithDriverV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlOption;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewPager2 vpOption;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private FragmentCarListWithDriverV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tlOption, @NonNull TextView tvDateTime,
      @NonNull TextView tvLocation, @NonNull ViewPager2 vpOption) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlOption = tlOption;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.vpOption = vpOption;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarListWithDriverV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListWithDriverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added by hand afterwards, so parent only supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_car_list_with_driver_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarListWithDriverV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so after a break id holds the first view,
    // in this order, that was not found, and the later views are not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlOption;
      TabLayout tlOption = ViewBindings.findChildViewById(rootView, id);
      if (tlOption == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.vpOption;
      ViewPager2 vpOption = ViewBindings.findChildViewById(rootView, id);
      if (vpOption == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other root type throws a
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentCarListWithDriverV2Binding((CoordinatorLayout) rootView, ivBack, tlOption,
          tvDateTime, tvLocation, vpOption);
    }
    // For example, if ivBack is found but tlOption is not, id still holds R.id.tlOption and the
    // message ends with that ID's resource name, one ending in id/tlOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
