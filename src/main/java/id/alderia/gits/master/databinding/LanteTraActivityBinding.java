/*
 * Binds the select_rent_activity layout, whose root is a FragmentContainerView that also serves as
 * the navHost field, so bind makes no child lookups and fails only on a null or wrongly typed
 * root.
 */
package id.alderia.gits.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.master.R;

public final class LanteTraActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private LanteTraActivityBinding(@NonNull FragmentContainerView rootView,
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
  public static LanteTraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanteTraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind to cast, with the parent used
    // only for layout params; attachToParent true adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.select_rent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanteTraActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost is the root itself; a root that is not a FragmentContainerView throws
    // ClassCastException here.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new LanteTraActivityBinding((FragmentContainerView) rootView, navHost);
  }
}
