/*
 * Wraps the change_email_activity layout, whose root view is itself the FragmentContainerView, so
 * rootView and navHost refer to one object. bind does no child lookup; it only null-checks and
 * casts the root.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.authentication.R;

public final class ChangeEmailActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ChangeEmailActivityBinding(@NonNull FragmentContainerView rootView,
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
  public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.change_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailActivityBinding bind(@NonNull View rootView) {
    // The annotation does not block null at run time, so this check fails first and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The nav host is the root view itself, so no ID lookup is needed; a root of any other type
    // throws ClassCastException here.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ChangeEmailActivityBinding((FragmentContainerView) rootView, navHost);
  }
}
