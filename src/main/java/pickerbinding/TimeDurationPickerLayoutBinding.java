/*
 * Wraps the picker layout's LinearLayout root and its two RecyclerView columns. Both inflate
 * methods build the views and hand them to bind, which finds both columns by id and fails at once
 * if either is missing. The picker then reads rvLeft, rvRight and getRoot directly.
 */
package pickerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/**
 * Binds time_duration_picker_layout (TimeDurationPicker): the left (hours and days) and right (minutes) columns.
 */
public final class TimeDurationPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private TimeDurationPickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches by hand; attachToParent true therefore needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.time_duration_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationPickerLayoutBinding bind(@NonNull View rootView) {
    RecyclerView rvLeft = rootView.findViewById(R.id.rv_left);
    RecyclerView rvRight = rootView.findViewById(R.id.rv_right);
    // Both columns are required; a layout missing either id throws here instead of leaving a null
    // field.
    if (rvLeft == null || rvRight == null) {
      throw new NullPointerException("Missing required view in time_duration_picker_layout");
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new TimeDurationPickerLayoutBinding((LinearLayout) rootView, rvLeft, rvRight);
  }
}
