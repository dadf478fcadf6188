/*
 * Binds faq_topic_category_item, a ConstraintLayout root with two ImageViews and a TextView below
 * it. bind checks img_background, img_content and txt_category in that order and throws naming the
 * first one absent. The root is exposed twice, through getRoot() and through
 * constMenuItemContainer.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FaqTopicCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through it, such as padding or click
   * listeners, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout constMenuItemContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtCategory;

  private FaqTopicCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMenuItemContainer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgContent, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.constMenuItemContainer = constMenuItemContainer;
    this.imgBackground = imgBackground;
    this.imgContent = imgContent;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTopicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_topic_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself.
      ConstraintLayout constMenuItemContainer = (ConstraintLayout) rootView;

      // The container cast above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists. Child lookups start here because
      // findChildViewById searches only below the root.
      id = R.id.img_background;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new FaqTopicCategoryItemBinding((ConstraintLayout) rootView,
          constMenuItemContainer, imgBackground, imgContent, txtCategory);
    }
    // id names whichever of img_background, img_content or txt_category failed first; a layout
    // lacking only img_content reports that id, and txt_category is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
