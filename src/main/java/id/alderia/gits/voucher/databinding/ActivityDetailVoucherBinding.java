/*
 * Wraps the activity_detail_voucher layout in a typed holder; the layout's root is itself a
 * FragmentContainerView. The inflate overloads build that root and pass it to bind, which checks
 * it and casts it. getRoot and navHost both return the same view.
 */
package id.alderia.gits.voucher.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.voucher.R;

public final class ActivityDetailVoucherBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDetailVoucherBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_voucher, parent, false);
    // The inflater is never asked to attach, so the root is added here instead; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVoucherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root doubles as navHost, so both fields hold one object.
    // A root of any other type throws ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ActivityDetailVoucherBinding((FragmentContainerView) rootView, navHost);
  }
}
