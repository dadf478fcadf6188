/*
 * Holds a typed reference to each view of the vehicle-report-detail layout, filled once. Screens
 * get it from inflate, which builds the layout and passes its root to bind, or from bind on a tree
 * they already have. bind resolves every view by id and rejects a layout missing any of them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/**
 * Binds activity_vehicle_report_detail: VehicleReportDetailActivity: the toolbar, the side's damage photos, the shown one's date and description, and its menu.
 */
public final class ActivityVehicleReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvCarImage;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportDescription;

  @NonNull
  public final ImageView btnMore;

  /**
   * Reachable only through bind, so every field is known to be non-null.
   */
  private ActivityVehicleReportDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvCarImage, @NonNull TextView tvReportDate, @NonNull TextView tvReportDescription, @NonNull ImageView btnMore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvCarImage = rvCarImage;
    this.tvReportDate = tvReportDate;
    this.tvReportDescription = tvReportDescription;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's root
    // and not the parent; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_vehicle_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleReportDetailBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    RecyclerView rvCarImage = rootView.findViewById(R.id.rv_car_image);
    TextView tvReportDate = rootView.findViewById(R.id.tv_report_date);
    TextView tvReportDescription = rootView.findViewById(R.id.tv_report_description);
    ImageView btnMore = rootView.findViewById(R.id.btn_more);
    // Five views are required; one missing id makes bind throw instead of returning a binding with
    // a null field.
    if (toolbar == null || rvCarImage == null || tvReportDate == null || tvReportDescription == null || btnMore == null) {
      throw new NullPointerException("Missing required view in activity_vehicle_report_detail");
    }
    // Throws a cast error unless rootView is this layout's LinearLayout root.
    return new ActivityVehicleReportDetailBinding((LinearLayout) rootView, toolbar, rvCarImage, tvReportDate, tvReportDescription, btnMore);
  }
}
