/*
 * Binds item_route_recommendation, exposing three text views, arrow, txtFrom and txtTo, under a
 * ConstraintLayout root. bind checks them in that order and keeps the current id, so the exception
 * names the first absent view.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRouteRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  private ItemRouteRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow, @NonNull TextView txtFrom, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned root is attached by addView below
    // when asked.
    View root = inflater.inflate(R.layout.item_route_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Example: if arrow and txtTo exist but txtFrom does not, the break happens with id set to
    // txtFrom, and txtTo is never looked up.
    missingId: {
      id = R.id.arrow;
      TextView arrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout.
      return new ItemRouteRecommendationBinding((ConstraintLayout) rootView, arrow, txtFrom, txtTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
