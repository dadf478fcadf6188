/*
 * View binding for the activity_faq layout: a ConstraintLayout root with one required child, the
 * FragmentContainerView navhost_faq. inflate inflates unattached and optionally adds the root to
 * the parent, then bind looks up that single id and throws NullPointerException with its resource
 * name if it is absent.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navhostFaq;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navhostFaq) {
    this.rootView = rootView;
    this.navhostFaq = navhostFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the layout root rather than the parent, so bind
    // receives the view it expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.navhost_faq;
      FragmentContainerView navhostFaq = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navhostFaq == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, navhostFaq);
    }
    // Only a missing navhost_faq can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
