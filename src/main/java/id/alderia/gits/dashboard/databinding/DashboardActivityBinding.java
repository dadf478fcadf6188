/*
 * Binds the dashboard layout: a BottomAppBar, a BottomNavigationView and a FragmentContainerView
 * under a CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind finds
 * each view by id in order and throws on the first one that is absent, so an instance exists only
 * with all three references set.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar btmAppbarDashboard;

  @NonNull
  public final BottomNavigationView btmNavigation;

  @NonNull
  public final FragmentContainerView navHost;

  private DashboardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar btmAppbarDashboard, @NonNull BottomNavigationView btmNavigation,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.btmAppbarDashboard = btmAppbarDashboard;
    this.btmNavigation = btmNavigation;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order (app bar, navigation view, nav host). id is updated before each one,
      // so at the break it names the first missing view.
      id = R.id.btm_appbar_dashboard;
      BottomAppBar btmAppbarDashboard = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (btmAppbarDashboard == null) {
        break missingId;
      }

      id = R.id.btm_navigation;
      BottomNavigationView btmNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (btmNavigation == null) {
        break missingId;
      }

      // nav_host is also the id that ActivityQuickSearchBinding uses; each binding searches only
      // under the root passed to it.
      id = R.id.nav_host;
      FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new DashboardActivityBinding((CoordinatorLayout) rootView, btmAppbarDashboard,
          btmNavigation, navHost);
    }
    // getResourceName turns the numeric id into a name such as package:id/btm_navigation for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
