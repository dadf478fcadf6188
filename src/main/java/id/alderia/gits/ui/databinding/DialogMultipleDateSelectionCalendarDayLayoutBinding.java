/*
 * Binds a single calendar day cell whose layout root is itself a TextView. There are no children
 * to look up, and the one exposed field is the root under another name.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

public final class DialogMultipleDateSelectionCalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarDayText;

  private DialogMultipleDateSelectionCalendarDayLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarDayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarDayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_date_selection_calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarDayLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the per-id lookups used by the other bindings.
    // It throws a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calendarDayText and rootView refer to the same TextView. A root of any other type throws
    // ClassCastException here.
    TextView calendarDayText = (TextView) rootView;

    return new DialogMultipleDateSelectionCalendarDayLayoutBinding((TextView) rootView,
        calendarDayText);
  }
}
