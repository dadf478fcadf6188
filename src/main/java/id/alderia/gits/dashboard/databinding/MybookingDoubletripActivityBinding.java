/*
 * Wraps the double-trip activity layout, whose root view is itself a FragmentContainerView. bind
 * therefore performs no child lookups, and both fields refer to the same object. inflate builds
 * the tree and passes it to bind, which only checks for null and casts.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.dashboard.R;

public final class MybookingDoubletripActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as the root; there is no separate child container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private MybookingDoubletripActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingDoubletripActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingDoubletripActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mybooking_doubletrip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingDoubletripActivityBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no lookup that would fail first; a null root
    // throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new MybookingDoubletripActivityBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
