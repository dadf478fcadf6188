/*
 * Binds the recomendation_poi_item layout, a LinearLayout root with one required TextView. Both
 * inflate overloads delegate to the three-argument form. That form inflates detached, optionally
 * attaches, and hands the root to bind for the single lookup.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class RecomendationPoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelName;

  private RecomendationPoiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView travelName) {
    this.rootView = rootView;
    this.travelName = travelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomendationPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false here mean the row has no parent layout params until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendationPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recomendation_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendationPoiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travelName;
      // If travelName is missing, control skips the constructor and reaches the throw below with
      // id still holding R.id.travelName.
      TextView travelName = ViewBindings.findChildViewById(rootView, id);
      if (travelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecomendationPoiItemBinding((LinearLayout) rootView, travelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
