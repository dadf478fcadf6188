/*
 * Binds faq_topic_category_more_item, laid out like the category item but with its content image
 * and label under the ids img_content_more and txt_category_more. The ConstraintLayout root
 * doubles as constMenuItemContainer, and bind checks the three child ids in order, throwing at the
 * first one it cannot find.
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

public final class FaqTopicCategoryMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView; it is not a separate view inside the layout.
   */
  @NonNull
  public final ConstraintLayout constMenuItemContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgContentMore;

  @NonNull
  public final TextView txtCategoryMore;

  private FaqTopicCategoryMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMenuItemContainer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgContentMore, @NonNull TextView txtCategoryMore) {
    this.rootView = rootView;
    this.constMenuItemContainer = constMenuItemContainer;
    this.imgBackground = imgBackground;
    this.imgContentMore = imgContentMore;
    this.txtCategoryMore = txtCategoryMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTopicCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the generated layout parameters; the view is attached, if
    // at all, by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_topic_category_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicCategoryMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself.
      ConstraintLayout constMenuItemContainer = (ConstraintLayout) rootView;

      // img_background is the same resource id the category item layout uses; the lookup is scoped
      // to this rootView, so the two layouts do not interfere.
      id = R.id.img_background;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_content_more;
      ImageView imgContentMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContentMore == null) {
        break missingId;
      }

      id = R.id.txt_category_more;
      TextView txtCategoryMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryMore == null) {
        break missingId;
      }

      return new FaqTopicCategoryMoreItemBinding((ConstraintLayout) rootView,
          constMenuItemContainer, imgBackground, imgContentMore, txtCategoryMore);
    }
    // If, for example, img_background and img_content_more exist but txt_category_more does not,
    // id is R.id.txt_category_more and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
