/*
 * Wraps an already inflated terms sheet: bind finds the agree and close buttons and the terms text
 * among the root's descendants, throws if any is missing, and builds the instance. There is no
 * inflate method, so the caller inflates the layout itself and passes its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/** Binds fragment_term_and_condition_delivery_service_bottom_sheet (TermAndConditionDeliveryServiceBottomSheet): the terms, agree, close. */
public final class FragmentTermAndConditionDeliveryServiceBottomSheetBinding implements ViewBinding {
  /**
   * Set only by the constructor; getRoot is its only reader.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnAgree;

  public final MaterialButton btnClose;

  public final TextView tvTermAndCondition;

  private FragmentTermAndConditionDeliveryServiceBottomSheetBinding(LinearLayout rootView, MaterialButton btnAgree,
      MaterialButton btnClose, TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTermAndConditionDeliveryServiceBottomSheetBinding bind(View rootView) {
    // ViewBindings.findChildViewById searches only below the root, not the root itself, and
    // returns null if the root is not a ViewGroup, in which case the check below throws.
    MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, R.id.btn_agree);
    MaterialButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
    TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, R.id.tv_term_and_condition);
    // Any absent view fails with one message that names the layout.
    if (btnAgree == null || btnClose == null || tvTermAndCondition == null) {
      throw new NullPointerException("Missing required view in fragment_term_and_condition_delivery_service_bottom_sheet");
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentTermAndConditionDeliveryServiceBottomSheetBinding((LinearLayout) rootView, btnAgree, btnClose,
        tvTermAndCondition);
  }
}
