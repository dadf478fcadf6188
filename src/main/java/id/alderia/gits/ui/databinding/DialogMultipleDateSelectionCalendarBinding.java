/*
 * Binds the multiple-date selection calendar screen. Its ConstraintLayout root holds an app bar,
 * back, reset and save controls, month navigation images, a CalendarView, text views, spacers and
 * a divider view. Callers reach it through inflate or bind. bind resolves all fourteen children by
 * id in field order, stops at the first one missing and throws with that view's resource name, so
 * any returned instance has every field set.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendar.view.CalendarView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMultipleDateSelectionCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView exEightYearText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  /**
   * The Space views are bound even though they only reserve room, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewHr is typed as a plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View viewHr;

  /**
   * The parameter order matches the field order and the order of the lookups in bind.
   */
  private DialogMultipleDateSelectionCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSave,
      @NonNull CalendarView calendarView, @NonNull TextView exEightYearText,
      @NonNull TextView monthText, @NonNull ImageView nextMonth, @NonNull ImageView prevMonth,
      @NonNull Space spaceTitle, @NonNull Space spacer, @NonNull Space spacer2,
      @NonNull TextView tvTitle, @NonNull View viewHr) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.calendarView = calendarView;
    this.exEightYearText = exEightYearText;
    this.monthText = monthText;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.spaceTitle = spaceTitle;
    this.spacer = spacer;
    this.spacer2 = spacer2;
    this.tvTitle = tvTitle;
    this.viewHr = viewHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the decision to attach here. A non-null parent still
    // shapes the layout params, and attachToParent true requires parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_multiple_date_selection_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleDateSelectionCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. If btn_save is absent, for example, the break leaves id equal
    // to R.id.btn_save, and the calendar and later views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // A view that has this id but is not an ImageView fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.exEightYearText;
      TextView exEightYearText = ViewBindings.findChildViewById(rootView, id);
      if (exEightYearText == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      // The id here is an integer literal rather than an R.id constant. It is searched for and, if
      // absent, reported through getResourceName like the others.
      id = 2131364088;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHr;
      View viewHr = ViewBindings.findChildViewById(rootView, id);
      if (viewHr == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and all fourteen lookups have succeeded by this
      // point.
      return new DialogMultipleDateSelectionCalendarBinding((ConstraintLayout) rootView,
          appBarLayout, btnBack, btnReset, btnSave, calendarView, exEightYearText, monthText,
          nextMonth, prevMonth, spaceTitle, spacer, spacer2, tvTitle, viewHr);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
