/*
 * Binds the calendar header titles layout and exposes only its LinearLayout root, since no child
 * views are bound by id. Both inflate overloads end in bind, which checks for null and casts.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

public final class DialogMultipleDateSelectionCalendarHeaderTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogMultipleDateSelectionCalendarHeaderTitlesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarHeaderTitlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the layout params
    // unset by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarHeaderTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_date_selection_calendar_header_titles, parent, false);
    // Runs only after inflation has finished, so bind receives the root whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarHeaderTitlesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException, and the children of the layout
    // are never inspected.
    return new DialogMultipleDateSelectionCalendarHeaderTitlesBinding((LinearLayout) rootView);
  }
}
