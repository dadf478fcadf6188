/*
 * Wraps the inflated insufficient-card-limit layout and holds a typed reference to each of its
 * views, so the screen reaches them without lookups of its own. A screen either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up each view by id once and fails at once if any is absent. Once bind
 * returns, the object holds only these fixed references.
 */
package wu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.alderia.gits.ui.component.HorizontalKeyValueTextView;
import id.astra.adp.alderia.R;

/**
 * Binds activity_insufficient_card_limit: InsufficientCardLimitActivity: the rest of the bill, its detail (shown by the check box), the total and held bill, and the button to choose a payment method.
 */
public final class ActivityInsufficientCardLimitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRestOfBill;

  @NonNull
  public final CheckBox cbExpandBill;

  @NonNull
  public final LinearLayout containerRestOfBillDetail;

  @NonNull
  public final HorizontalKeyValueTextView htvBookingNumber;

  @NonNull
  public final HorizontalKeyValueTextView htvPrice;

  @NonNull
  public final HorizontalKeyValueTextView htvMileage;

  @NonNull
  public final HorizontalKeyValueTextView htvGasolineIndicator;

  @NonNull
  public final HorizontalKeyValueTextView htvDuration;

  @NonNull
  public final HorizontalKeyValueTextView htvTotalBill;

  @NonNull
  public final HorizontalKeyValueTextView htvHeldBill;

  @NonNull
  public final MaterialButton btnSelectPaymentMethod;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityInsufficientCardLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRestOfBill, @NonNull CheckBox cbExpandBill, @NonNull LinearLayout containerRestOfBillDetail, @NonNull HorizontalKeyValueTextView htvBookingNumber, @NonNull HorizontalKeyValueTextView htvPrice, @NonNull HorizontalKeyValueTextView htvMileage, @NonNull HorizontalKeyValueTextView htvGasolineIndicator, @NonNull HorizontalKeyValueTextView htvDuration, @NonNull HorizontalKeyValueTextView htvTotalBill, @NonNull HorizontalKeyValueTextView htvHeldBill, @NonNull MaterialButton btnSelectPaymentMethod) {
    this.rootView = rootView;
    this.tvRestOfBill = tvRestOfBill;
    this.cbExpandBill = cbExpandBill;
    this.containerRestOfBillDetail = containerRestOfBillDetail;
    this.htvBookingNumber = htvBookingNumber;
    this.htvPrice = htvPrice;
    this.htvMileage = htvMileage;
    this.htvGasolineIndicator = htvGasolineIndicator;
    this.htvDuration = htvDuration;
    this.htvTotalBill = htvTotalBill;
    this.htvHeldBill = htvHeldBill;
    this.btnSelectPaymentMethod = btnSelectPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML cannot be turned into layout
   * parameters.
   */
  @NonNull
  public static ActivityInsufficientCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsufficientCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left to the next step, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_insufficient_card_limit, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsufficientCardLimitBinding bind(@NonNull View rootView) {
    // Lookups search the root and all its descendants, so an id that occurs twice resolves to the
    // first match found.
    TextView tvRestOfBill = rootView.findViewById(R.id.tv_rest_of_bill);
    CheckBox cbExpandBill = rootView.findViewById(R.id.cb_expand_bill);
    LinearLayout containerRestOfBillDetail = rootView.findViewById(R.id.container_rest_of_bill_detail);
    HorizontalKeyValueTextView htvBookingNumber = rootView.findViewById(R.id.htv_booking_number);
    HorizontalKeyValueTextView htvPrice = rootView.findViewById(R.id.htv_price);
    HorizontalKeyValueTextView htvMileage = rootView.findViewById(R.id.htv_mileage);
    HorizontalKeyValueTextView htvGasolineIndicator = rootView.findViewById(R.id.htv_gasoline_indicator);
    HorizontalKeyValueTextView htvDuration = rootView.findViewById(R.id.htv_duration);
    HorizontalKeyValueTextView htvTotalBill = rootView.findViewById(R.id.htv_total_bill);
    HorizontalKeyValueTextView htvHeldBill = rootView.findViewById(R.id.htv_held_bill);
    MaterialButton btnSelectPaymentMethod = rootView.findViewById(R.id.btn_select_payment_method);
    // All eleven views are required. If the layout lacks any one of them, for example after an id
    // is renamed in the XML, bind throws before a half-filled binding exists.
    if (tvRestOfBill == null || cbExpandBill == null || containerRestOfBillDetail == null || htvBookingNumber == null || htvPrice == null || htvMileage == null || htvGasolineIndicator == null || htvDuration == null || htvTotalBill == null || htvHeldBill == null || btnSelectPaymentMethod == null) {
      throw new NullPointerException("Missing required view in activity_insufficient_card_limit");
    }
    // The cast throws unless the given view is the LinearLayout root of this layout.
    return new ActivityInsufficientCardLimitBinding((LinearLayout) rootView, tvRestOfBill, cbExpandBill, containerRestOfBillDetail, htvBookingNumber, htvPrice, htvMileage, htvGasolineIndicator, htvDuration, htvTotalBill, htvHeldBill, btnSelectPaymentMethod);
  }
}
