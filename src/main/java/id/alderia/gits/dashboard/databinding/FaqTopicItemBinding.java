/*
 * Binds faq_topic_item, whose LinearLayout root holds an arrow ImageView, a RecyclerView, a
 * TextView and a plain divider View. inflate passes the new root to bind, which finds the four
 * children in order and builds the binding, or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FaqTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * The nested RecyclerView is only located here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvSubtopic;

  @NonNull
  public final TextView txtSubtopic;

  @NonNull
  public final View viewDivider;

  private FaqTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull RecyclerView rvSubtopic, @NonNull TextView txtSubtopic, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.rvSubtopic = rvSubtopic;
    this.txtSubtopic = txtSubtopic;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers that attach must
   * pass the container.
   */
  @NonNull
  public static FaqTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.rv_subtopic;
      RecyclerView rvSubtopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubtopic == null) {
        break missingId;
      }

      id = R.id.txt_subtopic;
      TextView txtSubtopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtopic == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is applied because the divider is exposed as a plain View, so any view type with
      // this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so a layout whose top view has another
      // type passes every lookup and then fails here with ClassCastException.
      return new FaqTopicItemBinding((LinearLayout) rootView, arrowRight, rvSubtopic, txtSubtopic,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
