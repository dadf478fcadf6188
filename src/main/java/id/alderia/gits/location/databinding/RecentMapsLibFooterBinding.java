/*
 * Binds recent_maps_lib_footer, whose whole layout is a single TextView, so the root and
 * txtRecentLocationMaps are the same object. inflate creates that view and bind wraps it. No child
 * lookup can fail here; only the null check and the TextView cast can throw.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.location.R;

public final class RecentMapsLibFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtRecentLocationMaps;

  private RecentMapsLibFooterBinding(@NonNull TextView rootView,
      @NonNull TextView txtRecentLocationMaps) {
    this.rootView = rootView;
    this.txtRecentLocationMaps = txtRecentLocationMaps;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentMapsLibFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentMapsLibFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_maps_lib_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMapsLibFooterBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only view of this layout.
    TextView txtRecentLocationMaps = (TextView) rootView;

    // Both arguments are the same TextView; a root of another type has already thrown
    // ClassCastException at the cast above.
    return new RecentMapsLibFooterBinding((TextView) rootView, txtRecentLocationMaps);
  }
}
