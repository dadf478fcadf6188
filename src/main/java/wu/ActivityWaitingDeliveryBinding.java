/*
 * Gives the waiting-delivery screen one typed field per view of its layout, each filled once by
 * bind. inflate creates the view tree and routes it through bind; a screen that already has the
 * tree calls bind itself. Either way, the binding is either fully populated or not created at all.
 */
package wu;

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
 * Binds activity_waiting_delivery: WaitingDeliveryActivity: the car on its way (name, plate, photo), the delivery address, time and duration, and the arrived, help and cancel buttons.
 */
public final class ActivityWaitingDeliveryBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the tree that bind receives must start with this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final MaterialButton btnCarArrived;

  @NonNull
  public final MaterialButton btnRequestHelp;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Only bind calls this, after checking each view, so the public fields need no null checks.
   */
  private ActivityWaitingDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar, @NonNull TextView tvCarName, @NonNull TextView tvPlateNumber, @NonNull TextView tvAddressDetail, @NonNull TextView tvDeliveryTime, @NonNull TextView tvDuration, @NonNull MaterialButton btnCarArrived, @NonNull MaterialButton btnRequestHelp, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.tvCarName = tvCarName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDuration = tvDuration;
    this.btnCarArrived = btnCarArrived;
    this.btnRequestHelp = btnRequestHelp;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout parameters. The view is added to it
    // separately, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_waiting_delivery, parent, false);
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingDeliveryBinding bind(@NonNull View rootView) {
    // Each id is looked up anywhere below the root, and the first match in the tree is used.
    ImageView imgCar = rootView.findViewById(R.id.img_car);
    TextView tvCarName = rootView.findViewById(R.id.tv_car_name);
    TextView tvPlateNumber = rootView.findViewById(R.id.tv_plate_number);
    TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
    TextView tvDeliveryTime = rootView.findViewById(R.id.tv_delivery_time);
    TextView tvDuration = rootView.findViewById(R.id.tv_duration);
    MaterialButton btnCarArrived = rootView.findViewById(R.id.btn_car_arrived);
    MaterialButton btnRequestHelp = rootView.findViewById(R.id.btn_request_help);
    MaterialButton btnCancel = rootView.findViewById(R.id.btn_cancel);
    // Nine views are required: the photo, five texts and three buttons. If any one is absent from
    // the layout, bind throws with a message naming the layout.
    if (imgCar == null || tvCarName == null || tvPlateNumber == null || tvAddressDetail == null || tvDeliveryTime == null || tvDuration == null || btnCarArrived == null || btnRequestHelp == null || btnCancel == null) {
      throw new NullPointerException("Missing required view in activity_waiting_delivery");
    }
    // rootView must itself be a LinearLayout, or the cast throws.
    return new ActivityWaitingDeliveryBinding((LinearLayout) rootView, imgCar, tvCarName, tvPlateNumber, tvAddressDetail, tvDeliveryTime, tvDuration, btnCarArrived, btnRequestHelp, btnCancel);
  }
}
