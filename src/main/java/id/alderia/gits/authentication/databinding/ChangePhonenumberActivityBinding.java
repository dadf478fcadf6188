package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.authentication.R;

/**
 * View binding for change_phonenumber_activity. The root view doubles as navHost, so both fields
 * refer to one FragmentContainerView.
 */
public final class ChangePhonenumberActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ChangePhonenumberActivityBinding(@NonNull FragmentContainerView rootView,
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
  public static ChangePhonenumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhonenumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.change_phonenumber_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhonenumberActivityBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear failure, since no child lookup would reach rootView
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost is the root itself; any root type other than FragmentContainerView throws
    // ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ChangePhonenumberActivityBinding((FragmentContainerView) rootView, navHost);
  }
}
