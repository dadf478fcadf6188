/*
 * Gives typed access to the activity_instant_car_detail views. The only factory,
 * inflate(LayoutInflater), inflates the layout without a parent, and the private constructor
 * resolves each field from that root with requireViewById. There is no bind for an existing view
 * and no attach option, and the root is cast to LinearLayout.
 */
package id.astra.adp.alderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/** Binding for activity_instant_car_detail: the instant car's photos, facts, usage time, pickup and return places, price and rules. */
public final class ActivityInstantCarDetailBinding implements ViewBinding {
  /**
   * The inflated root; every field below is a descendant found from it.
   */
  private final LinearLayout rootView;
  /**
   * The fields carry no nullness annotations, yet the constructor's lookups leave none of them
   * null.
   */
  public final Toolbar toolbar;
  public final ImageView btnBack;
  public final ImageView btnShare;
  public final RecyclerView rvCarImage;
  public final TextView txtCarName;
  public final TextView txtCarYear;
  public final TextView tvLicensePlateType;
  public final TextView tvTransmission;
  public final TextView tvGasoline;
  public final TextView tvSeater;
  public final TextView tvProtection;
  public final TextView tvStartDate;
  public final TextView tvEndDate;
  /**
   * The pickup and return parts each have a container field and text fields, but the texts are
   * looked up from the root, not from their container.
   */
  public final TextView txtLabelPickupLocation;
  public final LinearLayout containerPickupLocation;
  public final TextView labelPickupAddress;
  public final TextView tvPickupAddressDetail;
  public final TextView labelDeliveryTime;
  public final TextView valuePickupAddress;
  public final TextView tvPickupOperationalHourNote;
  public final TextView tvPickupChangeStation;
  public final TextView tvPickupDirection;
  public final TextView txtReturnLabelLocation;
  public final LinearLayout containerReturnLocation;
  public final TextView tvReturnAddressDetail;
  public final TextView tvReturnOperationalHour;
  public final TextView tvReturnChangeStation;
  public final TextView tvReturnDirection;
  public final TextView txtLabelDetailPrice;
  public final CheckBox cbExpandPrice;
  public final TextView txtInfoDetailPrice;
  public final RecyclerView rvPriceDetail;
  public final TextView txtLabelUserRules;
  public final TextView txtInfoUserRules;
  public final Button btnOrderNow;

  /**
   * requireViewById throws IllegalArgumentException for a missing id, and a view of another type
   * fails the implicit cast to the field's type with ClassCastException; either way no binding is
   * made.
   */
  private ActivityInstantCarDetailBinding(LinearLayout root) {
    rootView = root;
    // View.requireViewById needs API level 28; it searches the root and all its descendants and
    // returns the first view with the id.
    toolbar = root.requireViewById(R.id.toolbar);
    btnBack = root.requireViewById(R.id.btnBack);
    btnShare = root.requireViewById(R.id.btnShare);
    rvCarImage = root.requireViewById(R.id.rvCarImage);
    txtCarName = root.requireViewById(R.id.txtCarName);
    txtCarYear = root.requireViewById(R.id.txtCarYear);
    tvLicensePlateType = root.requireViewById(R.id.tvLicensePlateType);
    tvTransmission = root.requireViewById(R.id.tvTransmission);
    tvGasoline = root.requireViewById(R.id.tvGasoline);
    tvSeater = root.requireViewById(R.id.tvSeater);
    tvProtection = root.requireViewById(R.id.tvProtection);
    tvStartDate = root.requireViewById(R.id.tvStartDate);
    tvEndDate = root.requireViewById(R.id.tvEndDate);
    txtLabelPickupLocation = root.requireViewById(R.id.txtLabelPickupLocation);
    // Because the lookup starts at the root, an id repeated elsewhere in the layout could resolve
    // to a view outside this container.
    containerPickupLocation = root.requireViewById(R.id.containerPickupLocation);
    labelPickupAddress = root.requireViewById(R.id.labelPickupAddress);
    tvPickupAddressDetail = root.requireViewById(R.id.tvPickupAddressDetail);
    labelDeliveryTime = root.requireViewById(R.id.labelDeliveryTime);
    valuePickupAddress = root.requireViewById(R.id.valuePickupAddress);
    tvPickupOperationalHourNote = root.requireViewById(R.id.tvPickupOperationalHourNote);
    tvPickupChangeStation = root.requireViewById(R.id.tvPickupChangeStation);
    tvPickupDirection = root.requireViewById(R.id.tvPickupDirection);
    txtReturnLabelLocation = root.requireViewById(R.id.txtReturnLabelLocation);
    containerReturnLocation = root.requireViewById(R.id.containerReturnLocation);
    tvReturnAddressDetail = root.requireViewById(R.id.tvReturnAddressDetail);
    tvReturnOperationalHour = root.requireViewById(R.id.tvReturnOperationalHour);
    tvReturnChangeStation = root.requireViewById(R.id.tvReturnChangeStation);
    tvReturnDirection = root.requireViewById(R.id.tvReturnDirection);
    txtLabelDetailPrice = root.requireViewById(R.id.txtLabelDetailPrice);
    cbExpandPrice = root.requireViewById(R.id.cbExpandPrice);
    txtInfoDetailPrice = root.requireViewById(R.id.txtInfoDetailPrice);
    rvPriceDetail = root.requireViewById(R.id.rvPriceDetail);
    txtLabelUserRules = root.requireViewById(R.id.txtLabelUserRules);
    txtInfoUserRules = root.requireViewById(R.id.txtInfoUserRules);
    btnOrderNow = root.requireViewById(R.id.btnOrderNow);
  }

  /**
   * Returns the root that the constructor resolved every field from.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInstantCarDetailBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container at
    // inflation, and the cast throws ClassCastException if the layout's root is not a
    // LinearLayout.
    return new ActivityInstantCarDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_instant_car_detail, null, false));
  }
}
