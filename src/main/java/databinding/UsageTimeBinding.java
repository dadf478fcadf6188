/*
 * Binds a layout with a start label and an end label under a LinearLayout root. Here the
 * constructor itself does the lookups: bind only wraps whatever view it receives. The constructor
 * casts that view and stores whatever findViewById returns for the two ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/** Binds usage_time: the order confirmation's usage time: start and end. */
public final class UsageTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  /**
   * Takes a plain View. The cast throws ClassCastException at construction if the root is not a
   * LinearLayout.
   */
  private UsageTimeBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.startDateText = root.findViewById(R.id.startDateText);
    this.endDateText = root.findViewById(R.id.endDateText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching happens through addView below.
    View root = inflater.inflate(R.layout.usage_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageTimeBinding bind(@NonNull View root) {
    return new UsageTimeBinding(root);
  }
}
