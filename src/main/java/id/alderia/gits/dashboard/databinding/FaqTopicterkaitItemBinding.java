/*
 * Binds faq_topicterkait_item, a ConstraintLayout root holding two TextViews, txt_strip and
 * txt_topik_terkait. bind looks them up in that order and either returns a binding with both or
 * throws for the first one absent.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FaqTopicterkaitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtStrip;

  @NonNull
  public final TextView txtTopikTerkait;

  /**
   * Receives only references bind has already checked, so every field set here is non-null.
   */
  private FaqTopicterkaitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtStrip, @NonNull TextView txtTopikTerkait) {
    this.rootView = rootView;
    this.txtStrip = txtStrip;
    this.txtTopikTerkait = txtTopikTerkait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicterkaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTopicterkaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used for layout parameters only; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_topicterkait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicterkaitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_strip;
      TextView txtStrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrip == null) {
        break missingId;
      }

      // Reached only if txt_strip was found; id is overwritten here, so a failure from this point
      // on reports txt_topik_terkait.
      id = R.id.txt_topik_terkait;
      TextView txtTopikTerkait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopikTerkait == null) {
        break missingId;
      }

      return new FaqTopicterkaitItemBinding((ConstraintLayout) rootView, txtStrip,
          txtTopikTerkait);
    }
    // The thrown type is NullPointerException although no null was dereferenced; the message text
    // carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
