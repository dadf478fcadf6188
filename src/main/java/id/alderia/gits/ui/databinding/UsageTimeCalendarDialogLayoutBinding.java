/*
 * Binds the usage_time_calendar_dialog_layout layout: a ConstraintLayout root with a choose
 * button, a CalendarView, a divider, a close image, a reset label, title labels and the labels for
 * the selected date and time. inflate builds the tree, then bind fetches ten children by ID and
 * creates the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID. The binding sets no listeners and no text; it only holds the references.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class UsageTimeCalendarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final CalendarView calendar;

  /**
   * The divider is typed as a plain View, so the layout may use any view class for it and bind
   * applies no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSelectedDate;

  @NonNull
  public final TextView tvTitleSelectedTime;

  private UsageTimeCalendarDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull CalendarView calendar, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull TextView tvReset, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSelectedDate, @NonNull TextView tvTitleSelectedTime) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.calendar = calendar;
    this.divider = divider;
    this.imgClose = imgClose;
    this.tvReset = tvReset;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitle = tvTitle;
    this.tvTitleSelectedDate = tvTitleSelectedDate;
    this.tvTitleSelectedTime = tvTitleSelectedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageTimeCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageTimeCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; addView attaches it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.usage_time_calendar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageTimeCalendarDialogLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // The ten lookups follow this fixed order, and id always holds the one being tried; with
    // btn_choose and tv_reset both missing, the message names btn_choose.
    missingId: {
      id = R.id.btn_choose;
      MaterialButton btnChoose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.divider;
      // This is the only lookup without a cast, so it cannot throw ClassCastException whatever
      // type the divider has.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_selected_date;
      TextView tvTitleSelectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_title_selected_time;
      TextView tvTitleSelectedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectedTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all ten children exist.
      return new UsageTimeCalendarDialogLayoutBinding((ConstraintLayout) rootView, btnChoose,
          calendar, divider, imgClose, tvReset, tvSelectedDate, tvSelectedTime, tvTitle,
          tvTitleSelectedDate, tvTitleSelectedTime);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
