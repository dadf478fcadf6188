/*
 * Wraps the profile_menu_item layout, a RelativeLayout holding one icon and one label, so a caller
 * can inflate a row and fill imgProfileMenu and txtProfileMenu without id lookups of its own. bind
 * checks the icon first, then the label, and throws if either is absent.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfileMenu;

  @NonNull
  public final TextView txtProfileMenu;

  private ProfileMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProfileMenu, @NonNull TextView txtProfileMenu) {
    this.rootView = rootView;
    this.imgProfileMenu = imgProfileMenu;
    this.txtProfileMenu = txtProfileMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout parameters. The row joins it solely through
    // addView below, so a caller passing false gets a detached row.
    View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_profile_menu;
      ImageView imgProfileMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfileMenu == null) {
        break missingId;
      }

      id = R.id.txt_profile_menu;
      TextView txtProfileMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileMenu == null) {
        break missingId;
      }

      return new ProfileMenuItemBinding((RelativeLayout) rootView, imgProfileMenu, txtProfileMenu);
    }
    // getResourceName turns the numeric id into its package:type/name form. The message then
    // reads, for example, "Missing required view with ID: <package>:id/txt_profile_menu" when the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
