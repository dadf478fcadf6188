/*
 * Binds item_multiple_dates_book, a layout whose root is itself a TextView, so bind needs no child
 * lookup and only checks and casts the root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.pritadex.R;

public final class ItemMultipleDatesBookBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTripDates;

  private ItemMultipleDatesBookBinding(@NonNull TextView rootView,
      @NonNull TextView tvTripDates) {
    this.rootView = rootView;
    this.tvTripDates = tvTripDates;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleDatesBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleDatesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_dates_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleDatesBookBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the child lookups. Casting null to TextView succeeds, so
    // without this check a null root would be stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTripDates is the root itself, so it and getRoot return the same TextView; a root of
    // another type throws ClassCastException.
    TextView tvTripDates = (TextView) rootView;

    return new ItemMultipleDatesBookBinding((TextView) rootView, tvTripDates);
  }
}
