/*
 * Holds the usage time picker sheet's views: the now and reservation radio buttons, the
 * reservation detail container, its date and time text, the change link and the close icon.
 * inflate creates the view tree and hands it to bind. bind looks up all six views by id and throws
 * if any is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/**
 * Binds usage_time_picker_sheet_dialog_fragment (UsageTimePickerSheetDialogFragment): now or reservation, the reserved time with its change link, close.
 */
public final class UsageTimePickerSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerReservationDetail;

  @NonNull
  public final ImageView imgClose;

  /**
   * rbNow and rbReservation are bound as separate fields; this class leaves their checked states
   * to whatever code uses them.
   */
  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final RadioButton rbReservation;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Private, so only bind creates instances, after its null check.
   */
  private UsageTimePickerSheetDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerReservationDetail, @NonNull ImageView imgClose, @NonNull RadioButton rbNow, @NonNull RadioButton rbReservation, @NonNull TextView tvChange, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.containerReservationDetail = containerReservationDetail;
    this.imgClose = imgClose;
    this.rbNow = rbNow;
    this.rbReservation = rbReservation;
    this.tvChange = tvChange;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageTimePickerSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageTimePickerSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout's own root; when attachToParent is
    // true, addView attaches it afterward.
    View root = inflater.inflate(R.layout.usage_time_picker_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageTimePickerSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // The ids mix snake case (container_reservation_detail, rb_now, tv_change) and camel case
    // (imgClose, tvDateTime). Each R.id name must match the XML id exactly, so renaming an id in
    // the layout means changing it here too.
    LinearLayout containerReservationDetail = rootView.findViewById(R.id.container_reservation_detail);
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    RadioButton rbNow = rootView.findViewById(R.id.rb_now);
    RadioButton rbReservation = rootView.findViewById(R.id.rb_reservation);
    TextView tvChange = rootView.findViewById(R.id.tv_change);
    TextView tvDateTime = rootView.findViewById(R.id.tvDateTime);
    // If any of the six ids is missing from the layout, binding stops here instead of yielding a
    // null field.
    if (containerReservationDetail == null || imgClose == null || rbNow == null || rbReservation == null || tvChange == null || tvDateTime == null) {
      throw new NullPointerException("Missing required view in usage_time_picker_sheet_dialog_fragment");
    }
    // Throws ClassCastException if the root passed to bind is not a LinearLayout.
    return new UsageTimePickerSheetDialogFragmentBinding((LinearLayout) rootView, containerReservationDetail, imgClose, rbNow, rbReservation, tvChange, tvDateTime);
  }
}
