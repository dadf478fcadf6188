/*
 * Wraps a layout that consists of a single MaterialCardView, which is exposed both by getRoot and
 * as mcvProgress, with no child lookups.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

public final class HomePromoProgressBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView mcvProgress;

  private HomePromoProgressBinding(MaterialCardView rootView,
      MaterialCardView mcvProgress) {
    this.rootView = rootView;
    this.mcvProgress = mcvProgress;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static HomePromoProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomePromoProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_promo_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomePromoProgressBinding bind(View rootView) {
    // With no child lookup there is no id to report, so a null root is rejected directly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mcvProgress and rootView end up as the same card.
    MaterialCardView mcvProgress = (MaterialCardView) rootView;

    return new HomePromoProgressBinding((MaterialCardView) rootView, mcvProgress);
  }
}
