/*
 * Holds typed references to the edit-profile fragment layout's toolbar, refresh layout and three
 * container rows, so callers look them up only once. Both inflate overloads end in bind. bind
 * builds a binding only when every required view is found; otherwise it throws and names the first
 * id that is missing.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the fragment_edit_profile.xml file.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the private constructor. bind reaches the
   * constructor only after every lookup has succeeded, so no field is ever null.
   */
  @NonNull
  public final LinearLayout containerAccount;

  @NonNull
  public final LinearLayout containerPayment;

  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerAccount, @NonNull LinearLayout containerPayment,
      @NonNull LinearLayout containerProfile, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerAccount = containerAccount;
    this.containerPayment = containerPayment;
    this.containerProfile = containerProfile;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and the
    // parent only supplies layout parameters. Attaching happens by hand below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break leaves it set to the missing id. Example: with
    // container_account present and container_payment absent, the exception names
    // container_payment and the later views are not checked.
    missingId: {
      id = R.id.container_account;
      LinearLayout containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
        break missingId;
      }

      id = R.id.container_payment;
      LinearLayout containerPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPayment == null) {
        break missingId;
      }

      id = R.id.container_profile;
      LinearLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, containerAccount,
          containerPayment, containerProfile, refreshLayout, toolbar);
    }
    // Turns the int id into a readable resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
