/*
 * Binds the default alert content layout: the left and right icon containers and icons, a progress
 * bar, the title and the body text. inflate builds the tree from the resource and passes its root
 * to bind, which looks up each view by ID. A missing view throws with its resource name, so every
 * field of a constructed binding is set. getRoot returns the root as a LinearLayout.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class AlerterAlertDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final FrameLayout flRightIconContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AlerterAlertDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIconContainer, @NonNull FrameLayout flRightIconContainer,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull ProgressBar pbProgress, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.flRightIconContainer = flRightIconContainer;
    this.ivIcon = ivIcon;
    this.ivRightIcon = ivRightIcon;
    this.pbProgress = pbProgress;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, but attaching happens below; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.alerter_alert_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // id is assigned before each lookup, so when a lookup fails it still names the missing view;
    // break skips the constructor and goes to the throw.
    missingId: {
      id = R.id.fl_icon_container;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_right_icon_container;
      FrameLayout flRightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRightIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlerterAlertDefaultLayoutBinding((LinearLayout) rootView, flIconContainer, flRightIconContainer, ivIcon, ivRightIcon, pbProgress, tvText, tvTitle);
    }
    // Example: if the progress bar is absent, the lookups stop at pb_progress, and the message
    // names that resource while the later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
