/*
 * Binds item_po_recommendation, exposing an image and a name text view under a ConstraintLayout
 * root. Both inflate overloads hand the inflated tree to bind. bind looks up imgPO and then
 * txtPOName, and throws with the resource name of the first one missing.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPoRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPo;

  @NonNull
  public final TextView txtPoName;

  private ItemPoRecommendationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPo,
      @NonNull TextView txtPoName) {
    this.rootView = rootView;
    this.imgPo = imgPo;
    this.txtPoName = txtPoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is what comes back; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.item_po_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are imgPO and txtPOName while the fields are imgPo and txtPoName, so search
      // layouts by the id spelling used here.
      id = R.id.imgPO;
      ImageView imgPo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPo == null) {
        break missingId;
      }

      id = R.id.txtPOName;
      TextView txtPoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoName == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemPoRecommendationBinding((ConstraintLayout) rootView, imgPo, txtPoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
