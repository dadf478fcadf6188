/*
 * Holds the duration sheet's title, duration picker, choose button and close icon under a
 * LinearLayout root. Both inflate overloads create the layout's view tree and pass it to bind.
 * bind looks up the four views by id and throws if any is absent, then builds the binding.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.alderia.gits.timeduractionpicker.TimeDurationPicker;
import id.astra.adp.alderia.R;

/**
 * Binds time_duration_sheet_dialog_fragment_layout (TimeDurationSheetDialogFragment): title, duration picker, choose and close.
 */
public final class TimeDurationSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as TimeDurationPicker, so the view with id tdp_order must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TimeDurationPicker tdpOrder;

  @NonNull
  public final TextView tvTitle;

  private TimeDurationSheetDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChoose, @NonNull ImageView imgClose, @NonNull TimeDurationPicker tdpOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.imgClose = imgClose;
    this.tdpOrder = tdpOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is attached by addView below,
    // and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.time_duration_sheet_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationSheetDialogFragmentBinding bind(@NonNull View rootView) {
    MaterialButton btnChoose = rootView.findViewById(R.id.btnChoose);
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    TimeDurationPicker tdpOrder = rootView.findViewById(R.id.tdp_order);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    // One check for all four lookups. A layout lacking any of these ids fails here rather than
    // producing a binding with null fields.
    if (btnChoose == null || imgClose == null || tdpOrder == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in time_duration_sheet_dialog_fragment_layout");
    }
    // Throws ClassCastException if the root handed to bind is not a LinearLayout.
    return new TimeDurationSheetDialogFragmentBinding((LinearLayout) rootView, btnChoose, imgClose, tdpOrder, tvTitle);
  }
}
