/*
 * Binds the settings screen layout: a RecyclerView and a Toolbar under a CoordinatorLayout root.
 * inflate builds the tree and passes its root to bind. bind checks the two ids in order and builds
 * the instance only when both are found; otherwise it throws with the missing view's resource
 * name.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerSettingsMenu;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerSettingsMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerSettingsMenu = recyclerSettingsMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root, not parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_settings_menu is checked first. If both views are absent, only this id is
      // reported.
      id = R.id.recycler_settings_menu;
      RecyclerView recyclerSettingsMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingsMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout after both lookups succeed, so a different root type
      // fails here with ClassCastException.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, recyclerSettingsMenu,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
