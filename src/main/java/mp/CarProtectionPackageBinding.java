/*
 * A view binding for the car protection dialog's layout. bind looks up the three child views by id
 * once, and callers then reach them through the public final fields. There is no inflate method
 * here, so the caller inflates the layout and passes its root, which must be a LinearLayout.
 */
package mp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/** Binds fragment_car_protection_package_dialog (CarProtectionPackageDialogFragment): close, the packages, the message. */
public final class CarProtectionPackageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnClose;

  public final RecyclerView rvCarProtectionPackage;

  public final TextView tvMessageCarProtection;

  private CarProtectionPackageBinding(LinearLayout rootView, MaterialButton btnClose, RecyclerView rvCarProtectionPackage,
      TextView tvMessageCarProtection) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCarProtectionPackage = rvCarProtectionPackage;
    this.tvMessageCarProtection = tvMessageCarProtection;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CarProtectionPackageBinding bind(View rootView) {
    // findChildViewById searches the root's descendants and returns null when an id is absent.
    MaterialButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
    RecyclerView rvCarProtectionPackage = ViewBindings.findChildViewById(rootView, R.id.rv_car_protection_package);
    TextView tvMessageCarProtection = ViewBindings.findChildViewById(rootView, R.id.tv_message_car_protection);
    // A missing view fails here with a NullPointerException naming the layout, rather than as a
    // null field later.
    if (btnClose == null || rvCarProtectionPackage == null || tvMessageCarProtection == null) {
      throw new NullPointerException("Missing required view in fragment_car_protection_package_dialog");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new CarProtectionPackageBinding((LinearLayout) rootView, btnClose, rvCarProtectionPackage, tvMessageCarProtection);
  }
}
