/*
 * Binds faq_topicsubtopic_groupitem, a ConstraintLayout with an arrow ImageView and a TextView.
 * inflate hands the fresh view to bind, which requires img_arrow and then txt_group, in that
 * order, before constructing the binding.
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

public final class FaqTopicsubtopicGroupitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind, so callers can change it, for example its rotation or image, without
   * checking for null.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtGroup;

  private FaqTopicsubtopicGroupitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicsubtopicGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTopicsubtopicGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the returned view as the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.faq_topicsubtopic_groupitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicsubtopicGroupitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_arrow is checked first, so when both views are absent the error names img_arrow and
      // txt_group is never searched.
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_group;
      TextView txtGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      return new FaqTopicsubtopicGroupitemBinding((ConstraintLayout) rootView, imgArrow, txtGroup);
    }
    // getResourceName turns the stored integer id into a readable name for the message; it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
