/*
 * Gives typed access to twenty-four views of the order-confirmation layout and to a nested binding
 * for its usageTime section. bind just calls the private constructor. The constructor casts the
 * root to LinearLayout, looks each view up by id and wraps the usageTime view in a
 * UsageTimeBinding. No null check runs here, so an id absent from the layout leaves its field null
 * rather than stopping the bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/** Binds activity_order_confirmation: OrderConfirmationActivity: the stations, usage time, protection, voucher, card, price lines and total, and the confirm button. */
public final class ActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx appcompat Toolbar, not the platform one; the element under this id must be that
   * class for the assignment's cast to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvCarAddress;

  @NonNull
  public final LinearLayout containerCarProtection;

  @NonNull
  public final TextView tvCarProtection;

  @NonNull
  public final ImageView btnCarProtectionInfo;

  /**
   * btnActionCarProtection, btnChangeCarProtection and btnChangeCard are TextViews, not buttons;
   * any click handling is attached by the caller.
   */
  @NonNull
  public final TextView btnActionCarProtection;

  @NonNull
  public final TextView btnChangeCarProtection;

  @NonNull
  public final LinearLayout containerVoucher;

  @NonNull
  public final LinearLayout containerSelectCreditAndDebitCard;

  /**
   * unselectedCardGroup and selectedCardGroup are separate LinearLayouts, so each one's visibility
   * must be set on its own to switch between the two card states.
   */
  @NonNull
  public final LinearLayout unselectedCardGroup;

  @NonNull
  public final LinearLayout selectedCardGroup;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView btnChangeCard;

  @NonNull
  public final TextView tvMessageMakeSureYouChooseCard;

  /**
   * A CheckBox, so the caller reads or observes its checked state as an on/off flag; this binding
   * attaches no behaviour to it.
   */
  @NonNull
  public final CheckBox cbExpandPrice;

  @NonNull
  public final RecyclerView rvPriceDetail;

  @NonNull
  public final TextView tvPriceBeforeDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvMessagePriceNotFinal;

  @NonNull
  public final MaterialButton btnConfirmOrder;

  /**
   * A nested binding rather than a single view, giving access to the views inside the section
   * under usageTime.
   */
  @NonNull
  public final UsageTimeBinding usageTime;

  private ActivityOrderConfirmationBinding(@NonNull View root) {
    // Casts before any lookup: a root that is not a LinearLayout throws ClassCastException here.
    this.rootView = (LinearLayout) root;
    this.toolbar = root.findViewById(R.id.toolbar);
    this.rvCarAddress = root.findViewById(R.id.rvCarAddress);
    this.containerCarProtection = root.findViewById(R.id.containerCarProtection);
    this.tvCarProtection = root.findViewById(R.id.tvCarProtection);
    this.btnCarProtectionInfo = root.findViewById(R.id.btnCarProtectionInfo);
    this.btnActionCarProtection = root.findViewById(R.id.btnActionCarProtection);
    this.btnChangeCarProtection = root.findViewById(R.id.btnChangeCarProtection);
    this.containerVoucher = root.findViewById(R.id.containerVoucher);
    this.containerSelectCreditAndDebitCard = root.findViewById(R.id.containerSelectCreditAndDebitCard);
    this.unselectedCardGroup = root.findViewById(R.id.unselectedCardGroup);
    this.selectedCardGroup = root.findViewById(R.id.selectedCardGroup);
    this.imgCardType = root.findViewById(R.id.imgCardType);
    this.tvCardName = root.findViewById(R.id.tvCardName);
    this.tvCardNumber = root.findViewById(R.id.tvCardNumber);
    this.btnChangeCard = root.findViewById(R.id.btnChangeCard);
    this.tvMessageMakeSureYouChooseCard = root.findViewById(R.id.tvMessageMakeSureYouChooseCard);
    this.cbExpandPrice = root.findViewById(R.id.cbExpandPrice);
    this.rvPriceDetail = root.findViewById(R.id.rvPriceDetail);
    this.tvPriceBeforeDiscount = root.findViewById(R.id.tvPriceBeforeDiscount);
    this.tvPrice = root.findViewById(R.id.tvPrice);
    this.tvDepositPrice = root.findViewById(R.id.tvDepositPrice);
    this.tvTotalPrice = root.findViewById(R.id.tvTotalPrice);
    this.tvMessagePriceNotFinal = root.findViewById(R.id.tvMessagePriceNotFinal);
    this.btnConfirmOrder = root.findViewById(R.id.btnConfirmOrder);
    // The view found under usageTime is passed to UsageTimeBinding.bind, which builds the nested
    // binding from it; whatever happens when that view is missing is decided there.
    this.usageTime = UsageTimeBinding.bind(root.findViewById(R.id.usageTime));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment happens below, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View root) {
    return new ActivityOrderConfirmationBinding(root);
  }
}
