/*
 * Binds the activity_splash layout to its one required child, a ShimmerImageView, under a
 * ConstraintLayout root. inflate always inflates the view detached and then calls bind. bind looks
 * the child up by id and either builds the binding or throws with the missing resource name.
 */
package id.gits.gitsmvvmkotlin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.gits.gitsmvvmkotlin.R;
import id.alderia.gits.ui.component.ShimmerImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShimmerImageView shimmerImageView;

  private ActivitySplashBinding(ConstraintLayout rootView,
      ShimmerImageView shimmerImageView) {
    this.rootView = rootView;
    this.shimmerImageView = shimmerImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The view is inflated with attachToRoot false and only added here, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Leaves the block to report the missing view when a required child is absent.
    int id;
    missingId: {
      id = R.id.shimmer_image_view;
      ShimmerImageView shimmerImageView = (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, shimmerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
