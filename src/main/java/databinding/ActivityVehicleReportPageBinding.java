/*
 * Gives typed access to six views of the vehicle-report page layout and to its LinearLayout root.
 * inflate expands the layout and passes the root to bind. bind looks each view up by id, throws
 * NullPointerException naming the layout if any is absent, casts the root and passes the
 * references to the private constructor, which only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds activity_vehicle_report_page: VehicleReportPageActivity: the side's title and hint, the damage's photo, its description, change photo and save.
 */
public final class ActivityVehicleReportPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the damage photo; nothing in this binding loads an image into it.
   */
  @NonNull
  public final ImageView imgCarDamage;

  /**
   * An EditText, so the caller reads the entered description through getText; this binding neither
   * reads nor limits the text.
   */
  @NonNull
  public final EditText edtReportDescription;

  @NonNull
  public final MaterialButton btnChangePhoto;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Private, so instances come only from bind, after all six lookups have been checked.
   */
  private ActivityVehicleReportPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView imgCarDamage, @NonNull EditText edtReportDescription, @NonNull MaterialButton btnChangePhoto, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.imgCarDamage = imgCarDamage;
    this.edtReportDescription = edtReportDescription;
    this.btnChangePhoto = btnChangePhoto;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_vehicle_report_page, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleReportPageBinding bind(@NonNull View rootView) {
    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    TextView tvDescription = rootView.findViewById(R.id.tv_description);
    ImageView imgCarDamage = rootView.findViewById(R.id.img_car_damage);
    EditText edtReportDescription = rootView.findViewById(R.id.edt_report_description);
    MaterialButton btnChangePhoto = rootView.findViewById(R.id.btn_change_photo);
    MaterialButton btnSave = rootView.findViewById(R.id.btn_save);
    // A single missing id stops the bind here, before any instance is built.
    if (tvTitle == null || tvDescription == null || imgCarDamage == null || edtReportDescription == null || btnChangePhoto == null || btnSave == null) {
      throw new NullPointerException("Missing required view in activity_vehicle_report_page");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityVehicleReportPageBinding((LinearLayout) rootView, tvTitle, tvDescription, imgCarDamage, edtReportDescription, btnChangePhoto, btnSave);
  }
}
