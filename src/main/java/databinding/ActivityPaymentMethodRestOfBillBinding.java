/*
 * Gives typed access to four views of the rest-of-bill payment-method layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up the four views by id,
 * throws NullPointerException naming the layout when any is missing, casts the root and builds the
 * instance through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import id.alderia.gits.ui.component.HorizontalKeyValueTextView;
import id.astra.adp.alderia.R;

/**
 * Binds activity_payment_method_rest_of_bill: PaymentMethodRestOfBillActivity: the toolbar, the order number, the amount still to pay and the payment methods.
 */
public final class ActivityPaymentMethodRestOfBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx appcompat Toolbar; the element under toolbar must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * An app-specific view type; the element under htv_total_payment must be of that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final HorizontalKeyValueTextView htvTotalPayment;

  /**
   * Shows nothing until the caller gives it a layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  private ActivityPaymentMethodRestOfBillBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvOrderNumber, @NonNull HorizontalKeyValueTextView htvTotalPayment, @NonNull RecyclerView rvPaymentMethod) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvOrderNumber = tvOrderNumber;
    this.htvTotalPayment = htvTotalPayment;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodRestOfBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodRestOfBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root, not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_payment_method_rest_of_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodRestOfBillBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    TextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
    HorizontalKeyValueTextView htvTotalPayment = rootView.findViewById(R.id.htv_total_payment);
    RecyclerView rvPaymentMethod = rootView.findViewById(R.id.rv_payment_method);
    // Checked together, so one missing id stops the bind before any instance exists.
    if (toolbar == null || tvOrderNumber == null || htvTotalPayment == null || rvPaymentMethod == null) {
      throw new NullPointerException("Missing required view in activity_payment_method_rest_of_bill");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityPaymentMethodRestOfBillBinding((LinearLayout) rootView, toolbar, tvOrderNumber, htvTotalPayment, rvPaymentMethod);
  }
}
