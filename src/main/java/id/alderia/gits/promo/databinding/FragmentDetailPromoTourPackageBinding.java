/*
 * Binds the fragment_detail_promo_tour_package layout, a RelativeLayout root holding the
 * RecyclerView rclvContent. inflate builds the tree and passes it to bind. bind requires that
 * RecyclerView and wraps both views in a final holder. A missing RecyclerView raises a
 * NullPointerException naming its resource.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailPromoTourPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclvContent;

  private FragmentDetailPromoTourPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclvContent) {
    this.rootView = rootView;
    this.rclvContent = rclvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentDetailPromoTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPromoTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so bind always receives the layout
    // root even when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_promo_tour_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPromoTourPackageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // There is only one lookup, so the error path always reports rclvContent.
    missingId: {
      id = R.id.rclvContent;
      RecyclerView rclvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rclvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDetailPromoTourPackageBinding((RelativeLayout) rootView, rclvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
