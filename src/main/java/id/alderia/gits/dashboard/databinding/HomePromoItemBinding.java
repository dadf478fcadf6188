/*
 * Binds a promo item layout made of a MaterialCardView root that holds one ImageView. bind finds
 * the image by id, then exposes the root both through getRoot and as lParent, and reports a
 * missing image as a NullPointerException naming its id.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomePromoItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView ivCover;

  /**
   * Same object as rootView, filled from the same root cast.
   */
  public final MaterialCardView lParent;

  private HomePromoItemBinding(MaterialCardView rootView, ImageView ivCover,
      MaterialCardView lParent) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lParent = lParent;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static HomePromoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomePromoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePromoItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast only after the image lookup, so a missing ivCover is reported before a
      // root of the wrong class is noticed.
      MaterialCardView lParent = (MaterialCardView) rootView;

      return new HomePromoItemBinding((MaterialCardView) rootView, ivCover, lParent);
    }
    // Only one lookup can break out of the block, so id always names ivCover here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
