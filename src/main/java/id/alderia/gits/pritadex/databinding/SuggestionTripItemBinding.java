/*
 * Wraps the suggestion_trip_item layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

public final class SuggestionTripItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SuggestionTripItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives an attached result while
    // still routing through bind.
    View root = inflater.inflate(R.layout.suggestion_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionTripItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below.
    // The null test throws a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionTripItemBinding((ConstraintLayout) rootView);
  }
}
