/*
 * Keeps direct references to the views of the virtual account payment layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind. bind looks
 * up all ten child views by id and throws if any is absent. It then passes them with the root to
 * the private constructor, so every public field is set once and is non-null for the life of the
 * object. getRoot returns the root LinearLayout for the caller to attach or display.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds activity_virtual_account_payment: VirtualAccountPaymentActivity: the bank, the virtual account number and the amount (each with its copy link), the payment steps, the verification message and the already-paid button.
 */
public final class ActivityVirtualAccountPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imgLogoPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvVaNumber;

  @NonNull
  public final TextView tvCopyVaNumber;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvCopyPriceNumber;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvPaymentStep;

  @NonNull
  public final TextView tvMessageAutomaticPaymentVerification;

  @NonNull
  public final MaterialButton btnIHaveAlreadyPaid;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityVirtualAccountPaymentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView imgLogoPayment, @NonNull TextView tvPaymentMethod, @NonNull TextView tvVaNumber, @NonNull TextView tvCopyVaNumber, @NonNull TextView tvTotalPayment, @NonNull TextView tvCopyPriceNumber, @NonNull RecyclerView rvPaymentStep, @NonNull TextView tvMessageAutomaticPaymentVerification, @NonNull MaterialButton btnIHaveAlreadyPaid) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgLogoPayment = imgLogoPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvVaNumber = tvVaNumber;
    this.tvCopyVaNumber = tvCopyVaNumber;
    this.tvTotalPayment = tvTotalPayment;
    this.tvCopyPriceNumber = tvCopyPriceNumber;
    this.rvPaymentStep = rvPaymentStep;
    this.tvMessageAutomaticPaymentVerification = tvMessageAutomaticPaymentVerification;
    this.btnIHaveAlreadyPaid = btnIHaveAlreadyPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root takes no layout params from a container and is
   * attached nowhere, leaving the caller to place it.
   */
  @NonNull
  public static ActivityVirtualAccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so inflate returns this
    // layout's own root rather than the parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_virtual_account_payment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views get the same null checks as a root
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualAccountPaymentBinding bind(@NonNull View rootView) {
    // findViewById matches the root itself or any nested descendant and returns null when no view
    // carries the id, which the check below catches.
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    ImageView imgLogoPayment = rootView.findViewById(R.id.img_logo_payment);
    TextView tvPaymentMethod = rootView.findViewById(R.id.tv_payment_method);
    TextView tvVaNumber = rootView.findViewById(R.id.tv_va_number);
    TextView tvCopyVaNumber = rootView.findViewById(R.id.tv_copy_va_number);
    TextView tvTotalPayment = rootView.findViewById(R.id.tv_total_payment);
    TextView tvCopyPriceNumber = rootView.findViewById(R.id.tv_copy_price_number);
    RecyclerView rvPaymentStep = rootView.findViewById(R.id.rv_payment_step);
    TextView tvMessageAutomaticPaymentVerification = rootView.findViewById(R.id.tv_message_automatic_payment_verification);
    MaterialButton btnIHaveAlreadyPaid = rootView.findViewById(R.id.btn_i_have_already_paid);
    // All ten lookups run before this single check, so the message names the layout but not the
    // missing id; a layout lacking tv_copy_price_number fails with the same text as one lacking
    // the toolbar.
    if (toolbar == null || imgLogoPayment == null || tvPaymentMethod == null || tvVaNumber == null || tvCopyVaNumber == null || tvTotalPayment == null || tvCopyPriceNumber == null || rvPaymentStep == null || tvMessageAutomaticPaymentVerification == null || btnIHaveAlreadyPaid == null) {
      throw new NullPointerException("Missing required view in activity_virtual_account_payment");
    }
    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ActivityVirtualAccountPaymentBinding((LinearLayout) rootView, toolbar, imgLogoPayment, tvPaymentMethod, tvVaNumber, tvCopyVaNumber, tvTotalPayment, tvCopyPriceNumber, rvPaymentStep, tvMessageAutomaticPaymentVerification, btnIHaveAlreadyPaid);
  }
}
