/*
 * Binds the quick search layout: a LinearLayout root with an app bar, a back image, an address
 * text and two included sections. The two sections are found as plain views and each is wrapped in
 * its own ItemHomeQuickSearchBinding, so callers reach their children through that nested binding.
 * Lookups run in field order, and the first missing id is reported in a NullPointerException.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeQuickSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id airportpage, not that view itself;
   * carrentalpage works the same way.
   */
  public final ItemHomeQuickSearchBinding airportpage;

  public final AppBarLayout appbarDashboard;

  public final ItemHomeQuickSearchBinding carrentalpage;

  public final ImageView imgRecentBack;

  public final TextView txtAddress;

  private HomeQuickSearchBinding(LinearLayout rootView,
      ItemHomeQuickSearchBinding airportpage,
      AppBarLayout appbarDashboard,
      ItemHomeQuickSearchBinding carrentalpage, ImageView imgRecentBack,
      TextView txtAddress) {
    this.rootView = rootView;
    this.airportpage = airportpage;
    this.appbarDashboard = appbarDashboard;
    this.carrentalpage = carrentalpage;
    this.imgRecentBack = imgRecentBack;
    this.txtAddress = txtAddress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeQuickSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeQuickSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeQuickSearchBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.airportpage;
      // Looked up as a plain View with no cast, because it is handed to the nested binding rather
      // than stored.
      View airportpage = ViewBindings.findChildViewById(rootView, id);
      if (airportpage == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found and before the app bar lookup, so any
      // exception it throws comes before the remaining views are checked.
      ItemHomeQuickSearchBinding binding_airportpage = ItemHomeQuickSearchBinding.bind(airportpage);

      id = R.id.appbar_dashboard;
      AppBarLayout appbarDashboard = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarDashboard == null) {
        break missingId;
      }

      id = R.id.carrentalpage;
      View carrentalpage = ViewBindings.findChildViewById(rootView, id);
      if (carrentalpage == null) {
        break missingId;
      }
      ItemHomeQuickSearchBinding binding_carrentalpage = ItemHomeQuickSearchBinding.bind(carrentalpage);

      id = R.id.img_recent_back;
      ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new HomeQuickSearchBinding((LinearLayout) rootView, binding_airportpage,
          appbarDashboard, binding_carrentalpage, imgRecentBack, txtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names whichever lookup found nothing; for example, if only img_recent_back is absent, the
    // first three lookups pass and the message names img_recent_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
