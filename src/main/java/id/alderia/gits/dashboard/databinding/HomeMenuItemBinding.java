/*
 * Binds a menu item layout whose root is a MaterialCardView, exposing that card and four of its
 * children as final fields. inflate delegates to bind, which looks up each child by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeMenuItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root.
   */
  public final MaterialCardView constMenuItemContainer;

  public final ImageView imgHomeMenuNew;

  public final TextView txtHomeMenu;

  /**
   * This field and viewKadouPing are plain View fields, so bind does no cast for them and accepts
   * a view of any class with their ids.
   */
  public final View viewKadouBadgeDot;

  public final View viewKadouPing;

  private HomeMenuItemBinding(MaterialCardView rootView,
      MaterialCardView constMenuItemContainer, ImageView imgHomeMenuNew,
      TextView txtHomeMenu, View viewKadouBadgeDot,
      View viewKadouPing) {
    this.rootView = rootView;
    this.constMenuItemContainer = constMenuItemContainer;
    this.imgHomeMenuNew = imgHomeMenuNew;
    this.txtHomeMenu = txtHomeMenu;
    this.viewKadouBadgeDot = viewKadouBadgeDot;
    this.viewKadouPing = viewKadouPing;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static HomeMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it after
    // inflating detached.
    View root = inflater.inflate(R.layout.home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeMenuItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any child is searched.
      MaterialCardView constMenuItemContainer = (MaterialCardView) rootView;

      id = R.id.img_home_menu_new;
      ImageView imgHomeMenuNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHomeMenuNew == null) {
        break missingId;
      }

      id = R.id.txt_home_menu;
      TextView txtHomeMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHomeMenu == null) {
        break missingId;
      }

      id = R.id.view_kadou_badge_dot;
      View viewKadouBadgeDot = ViewBindings.findChildViewById(rootView, id);
      if (viewKadouBadgeDot == null) {
        break missingId;
      }

      id = R.id.view_kadou_ping;
      View viewKadouPing = ViewBindings.findChildViewById(rootView, id);
      if (viewKadouPing == null) {
        break missingId;
      }

      return new HomeMenuItemBinding((MaterialCardView) rootView, constMenuItemContainer,
          imgHomeMenuNew, txtHomeMenu, viewKadouBadgeDot, viewKadouPing);
    }
    // id holds the lookup that broke out; for example, with txt_home_menu absent, the first lookup
    // passes and the message ends in id/txt_home_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
