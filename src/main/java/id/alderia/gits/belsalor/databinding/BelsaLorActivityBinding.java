/*
 * Binds a view tree that has a LinearLayout root and one FragmentContainerView child with id
 * nav_host. inflate builds that tree from R.layout.airport_transfer_activity and passes it to
 * bind. bind resolves the container, or throws with its resource name if it is absent.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class BelsaLorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by bind from R.id.nav_host, so it is non-null in any instance.
   */
  @NonNull
  public final FragmentContainerView navHost;

  private BelsaLorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelsaLorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelsaLorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind works on whatever tree it is given. So the layout named here must contain nav_host
    // under a LinearLayout root.
    View root = inflater.inflate(R.layout.airport_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelsaLorActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // There is only one lookup, so reaching this line means nav_host was found. A root that is
      // not a LinearLayout throws ClassCastException.
      return new BelsaLorActivityBinding((LinearLayout) rootView, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
