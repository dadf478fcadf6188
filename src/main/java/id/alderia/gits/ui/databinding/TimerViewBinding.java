/*
 * Binds the timer_view layout: a LinearLayout root with three containers for hours, minutes and
 * seconds, plus a left and a right text view for each unit. inflate builds the tree and passes its
 * root to bind, which checks all nine children before constructing anything. A binding therefore
 * either has every field set or is never created, and a missing child ends in a
 * NullPointerException naming it. The binding writes no text and sets no visibility; it only holds
 * references for callers to use.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class TimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHour;

  @NonNull
  public final LinearLayout containerMinute;

  @NonNull
  public final LinearLayout containerSecond;

  /**
   * Each unit has its own left and right TextView, six in all, and all are required by bind.
   */
  @NonNull
  public final TextView tvHourLeft;

  @NonNull
  public final TextView tvHourRight;

  @NonNull
  public final TextView tvMinuteLeft;

  @NonNull
  public final TextView tvMinuteRight;

  @NonNull
  public final TextView tvSecondLeft;

  @NonNull
  public final TextView tvSecondRight;

  private TimerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHour,
      @NonNull LinearLayout containerMinute, @NonNull LinearLayout containerSecond,
      @NonNull TextView tvHourLeft, @NonNull TextView tvHourRight, @NonNull TextView tvMinuteLeft,
      @NonNull TextView tvMinuteRight, @NonNull TextView tvSecondLeft,
      @NonNull TextView tvSecondRight) {
    this.rootView = rootView;
    this.containerHour = containerHour;
    this.containerMinute = containerMinute;
    this.containerSecond = containerSecond;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMinuteLeft = tvMinuteLeft;
    this.tvMinuteRight = tvMinuteRight;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // The nine lookups run from container_hour to tv_second_right, and id is updated before each
    // one; if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.container_hour;
      LinearLayout containerHour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHour == null) {
        break missingId;
      }

      id = R.id.container_minute;
      LinearLayout containerMinute = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMinute == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.tv_hour_left;
      TextView tvHourLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourLeft == null) {
        break missingId;
      }

      id = R.id.tv_hour_right;
      TextView tvHourRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourRight == null) {
        break missingId;
      }

      id = R.id.tv_minute_left;
      TextView tvMinuteLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLeft == null) {
        break missingId;
      }

      id = R.id.tv_minute_right;
      TextView tvMinuteRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteRight == null) {
        break missingId;
      }

      id = R.id.tv_second_left;
      TextView tvSecondLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeft == null) {
        break missingId;
      }

      id = R.id.tv_second_right;
      TextView tvSecondRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root has another type fails with
      // ClassCastException after all lookups succeed.
      return new TimerViewBinding((LinearLayout) rootView, containerHour, containerMinute,
          containerSecond, tvHourLeft, tvHourRight, tvMinuteLeft, tvMinuteRight, tvSecondLeft,
          tvSecondRight);
    }
    // The resource name of the last id tried is put into the message, which is the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
