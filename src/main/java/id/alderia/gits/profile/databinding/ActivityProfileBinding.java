/*
 * Wraps the profile activity's layout, whose root is a single FragmentContainerView that also
 * serves as navHost; inflate builds it from the layout and bind wraps an existing view.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.profile.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityProfileBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned view as
    // the layout root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException with message "rootView" before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view itself is the nav host.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    // A root that is not a FragmentContainerView fails the cast with ClassCastException; no child
    // lookup is made, so there is no missing-ID error path.
    return new ActivityProfileBinding((FragmentContainerView) rootView, navHost);
  }
}
