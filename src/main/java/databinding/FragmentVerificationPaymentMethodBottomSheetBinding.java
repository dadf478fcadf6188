/*
 * Holds typed references to the payment method bottom sheet's views so callers skip repeated
 * lookups. Both inflate overloads build the layout's view tree and hand it to bind. bind finds the
 * six child views by id, fails if any is absent, and wraps them around the root cast to
 * LinearLayout.
 */
package databinding;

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
import id.astra.adp.alderia.R;

/**
 * Binds fragment_verification_payment_method_bottom_sheet: VerificationPaymentMethodBottomSheetFragment: close, the method row (title, change, chevron) and continue.
 */
public final class FragmentVerificationPaymentMethodBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; its type means the layout's outermost element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvChangePaymentMethod;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVerificationPaymentMethodBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue, @NonNull LinearLayout containerPaymentMethod, @NonNull ImageView imgChevron, @NonNull ImageView imgClose, @NonNull TextView tvChangePaymentMethod, @NonNull TextView tvTitlePaymentMethod) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerPaymentMethod = containerPaymentMethod;
    this.imgChevron = imgChevron;
    this.imgClose = imgClose;
    this.tvChangePaymentMethod = tvChangePaymentMethod;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes are not turned into LayoutParams by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: parent only supplies LayoutParams, and
    // the explicit addView below does the attaching. bind therefore always receives the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_verification_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    MaterialButton btnContinue = rootView.findViewById(R.id.btnContinue);
    LinearLayout containerPaymentMethod = rootView.findViewById(R.id.containerPaymentMethod);
    ImageView imgChevron = rootView.findViewById(R.id.imgChevron);
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    TextView tvChangePaymentMethod = rootView.findViewById(R.id.tvChangePaymentMethod);
    TextView tvTitlePaymentMethod = rootView.findViewById(R.id.tvTitlePaymentMethod);
    // One check covers all six lookups. If the layout lacks any of these ids, binding fails here
    // with this exception instead of leaving a null field.
    if (btnContinue == null || containerPaymentMethod == null || imgChevron == null || imgClose == null || tvChangePaymentMethod == null || tvTitlePaymentMethod == null) {
      throw new NullPointerException("Missing required view in fragment_verification_payment_method_bottom_sheet");
    }
    // The cast throws ClassCastException if bind is handed a view whose root is not a
    // LinearLayout.
    return new FragmentVerificationPaymentMethodBottomSheetBinding((LinearLayout) rootView, btnContinue, containerPaymentMethod, imgChevron, imgClose, tvChangePaymentMethod, tvTitlePaymentMethod);
  }
}
