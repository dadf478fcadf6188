/*
 * Gives typed access to seven views of the damage-report camera layout and to its ConstraintLayout
 * root. inflate forwards the new root to bind. bind finds each view by id, throws
 * NullPointerException naming the layout when any is missing, casts the root and calls the private
 * constructor. Unlike the general camera binding, it has no preview groups and no retake or save
 * buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.otaliastudios.cameraview.CameraView;
import id.astra.adp.alderia.R;

/**
 * Binds activity_report_damage_camera: ReportDamageCameraActivity: the camera with its flash, switch and shoot buttons,
 * back, the side's title and description.
 */
public final class ActivityReportDamageCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack and btnCameraShoot are ImageViews, so the layout elements under these ids must be
   * ImageViews or subclasses.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCameraShoot;

  /**
   * This binding does not open, close or tie the camera to a lifecycle; the caller has to do that.
   */
  @NonNull
  public final CameraView cameraViewer;

  @NonNull
  public final ImageView imgCameraSwitch;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityReportDamageCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnCameraShoot, @NonNull CameraView cameraViewer, @NonNull ImageView imgCameraSwitch, @NonNull ImageView imgFlash, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCameraShoot = btnCameraShoot;
    this.cameraViewer = cameraViewer;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgFlash = imgFlash;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDamageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDamageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_report_damage_camera, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDamageCameraBinding bind(@NonNull View rootView) {
    // Ids such as btnBack and cameraViewer also appear in the general camera layout, but
    // findViewById searches only below this root, so the two screens' views never mix.
    ImageView btnBack = rootView.findViewById(R.id.btnBack);
    ImageView btnCameraShoot = rootView.findViewById(R.id.btnCameraShoot);
    CameraView cameraViewer = rootView.findViewById(R.id.cameraViewer);
    ImageView imgCameraSwitch = rootView.findViewById(R.id.imgCameraSwitch);
    ImageView imgFlash = rootView.findViewById(R.id.imgFlash);
    TextView tvDescription = rootView.findViewById(R.id.tvDescription);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    // Any null aborts the bind with one NullPointerException before the root is cast.
    if (btnBack == null || btnCameraShoot == null || cameraViewer == null || imgCameraSwitch == null || imgFlash == null || tvDescription == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in activity_report_damage_camera");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityReportDamageCameraBinding((ConstraintLayout) rootView, btnBack, btnCameraShoot, cameraViewer, imgCameraSwitch, imgFlash, tvDescription, tvTitle);
  }
}
