/*
 * Wraps the OTP activity layout, whose root is itself a FragmentContainerView. inflate loads
 * R.layout.otp_activity and bind casts that root, so getRoot and navHost refer to the same view.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.authentication.R;

public final class OtpActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private OtpActivityBinding(@NonNull FragmentContainerView rootView,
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
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach step comes next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null instead of failing at this point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the nav host container.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new OtpActivityBinding((FragmentContainerView) rootView, navHost);
  }
}
