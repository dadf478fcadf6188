/*
 * Gives typed access to four views of the checkout-payment layout. bind only calls the
 * constructor, which does the cast and the lookups itself with no null check. A view id missing
 * from the layout therefore leaves its field null instead of stopping the bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/** Binds activity_checkout_payment: CheckoutPaymentActivity: the order number, its price lines, the amount and the confirm button. */
public final class ActivityCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final RecyclerView rvPriceDetail;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final MaterialButton btnConfirmation;

  private ActivityCheckoutPaymentBinding(@NonNull View root) {
    // Casts first: a root that is not a LinearLayout throws ClassCastException before any lookup
    // runs.
    this.rootView = (LinearLayout) root;
    this.tvOrderNumber = root.findViewById(R.id.tvOrderNumber);
    this.rvPriceDetail = root.findViewById(R.id.rvPriceDetail);
    this.tvTotalPayment = root.findViewById(R.id.tvTotalPayment);
    this.btnConfirmation = root.findViewById(R.id.btnConfirmation);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; it is attached separately below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding bind(@NonNull View root) {
    return new ActivityCheckoutPaymentBinding(root);
  }
}
