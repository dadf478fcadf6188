/*
 * Wraps the faq_popularsearch_item layout, a ConstraintLayout whose single required child is the
 * txt_topic TextView; inflate hands the new view to bind, which returns a binding or throws if
 * txt_topic is absent.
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

public final class FaqPopularsearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTopic;

  private FaqPopularsearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqPopularsearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static FaqPopularsearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_popularsearch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqPopularsearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for the not-found case: any break skips the constructor
    // call and falls through to the exception below.
    missingId: {
      id = R.id.txt_topic;
      TextView txtTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      return new FaqPopularsearchItemBinding((ConstraintLayout) rootView, txtTopic);
    }
    // id still holds R.id.txt_topic here, the only id this layout checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
