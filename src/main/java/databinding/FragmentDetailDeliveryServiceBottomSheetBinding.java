/*
 * Holds the root LinearLayout of the delivery detail sheet together with its next button, close
 * icon, and location and time text views. Both inflate methods end in bind, which finds the four
 * views anywhere under the root, throws if any is missing, and constructs the instance. The fields
 * are final and are set only through that path.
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
 * Binds fragment_detail_delivery_service_bottom_sheet (DetailDeliveryServiceBottomSheet): delivery address and time, next, close.
 */
public final class FragmentDetailDeliveryServiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvDeliveryTime;

  private FragmentDetailDeliveryServiceBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext, @NonNull ImageView imgClose, @NonNull TextView tvDeliveryLocation, @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgClose = imgClose;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDeliveryServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDeliveryServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag says, because inflate would otherwise
    // return the parent instead of this layout's root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_detail_delivery_service_bottom_sheet, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDeliveryServiceBottomSheetBinding bind(@NonNull View rootView) {
    MaterialButton btnNext = rootView.findViewById(R.id.btnNext);
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    TextView tvDeliveryLocation = rootView.findViewById(R.id.tv_delivery_location);
    TextView tvDeliveryTime = rootView.findViewById(R.id.tv_delivery_time);
    // One combined check; the message names the layout, not the missing id.
    if (btnNext == null || imgClose == null || tvDeliveryLocation == null || tvDeliveryTime == null) {
      throw new NullPointerException("Missing required view in fragment_detail_delivery_service_bottom_sheet");
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentDetailDeliveryServiceBottomSheetBinding((LinearLayout) rootView, btnNext, imgClose, tvDeliveryLocation, tvDeliveryTime);
  }
}
