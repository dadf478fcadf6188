/*
 * Binds the item_home_quick_search layout, a MaterialCardView root with two ImageViews, a
 * LinearLayout and two TextViews. bind checks the children in a fixed order and throws on the
 * first absent one. The root card is exposed twice: privately as rootView, returned by getRoot,
 * and publicly as layoutRoot. Both refer to the same object, so a change made through either one
 * shows on the other.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeQuickSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final ImageView imgList;

  /**
   * Same object as rootView: bind assigns it from the root by cast, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView layoutRoot;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root twice, once as rootView and once as layoutRoot. bind passes the same view for
   * both.
   */
  private ItemHomeQuickSearchBinding(@NonNull MaterialCardView rootView, @NonNull ImageView badgeNew,
      @NonNull ImageView imgList, @NonNull MaterialCardView layoutRoot,
      @NonNull LinearLayout linearLayout2, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.badgeNew = badgeNew;
    this.imgList = imgList;
    this.layoutRoot = layoutRoot;
    this.linearLayout2 = linearLayout2;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and returned as its own root, so a caller such as a list
    // adapter can attach it later.
    View root = inflater.inflate(R.layout.item_home_quick_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickSearchBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so a break reports the exact child that failed.
    int id;
    missingId: {
      id = R.id.badge_new;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // No lookup here: the root is taken as layoutRoot directly, so id still holds img_list. A
      // root that is not a MaterialCardView throws ClassCastException here, not the missing-view
      // error.
      MaterialCardView layoutRoot = (MaterialCardView) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter; it is the same card already
      // held in layoutRoot.
      return new ItemHomeQuickSearchBinding((MaterialCardView) rootView, badgeNew, imgList,
          layoutRoot, linearLayout2, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
