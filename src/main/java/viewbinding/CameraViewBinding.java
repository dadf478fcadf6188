/*
 * Holds direct references to the views of the camera_view layout. inflate builds the layout and
 * hands it to bind, which looks each view up by id and throws if any is missing, so every instance
 * it returns has all fields set. The two Group fields each switch the visibility of several views
 * together.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;
import id.astra.adp.alderia.R;

/**
 * Binds camera_view: CameraFragment: the camera with its flash, switch and shoot buttons, the taken photo with
 * retake and save.
 */
public final class CameraViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btnRetakePhoto;
  @NonNull
  public final MaterialButton btnSavePhoto;
  @NonNull
  public final ImageView btnCameraShoot;
  @NonNull
  public final CameraView cameraViewer;
  @NonNull
  public final Group groupPreview;
  @NonNull
  public final Group groupTakePhoto;
  @NonNull
  public final ImageView imgCameraSwitch;
  @NonNull
  public final ImageView imgFlash;
  @NonNull
  public final ImageView imgPreview;

  /**
   * Private, so instances come only from inflate or bind, after the null check.
   */
  private CameraViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetakePhoto, @NonNull MaterialButton btnSavePhoto, @NonNull ImageView btnCameraShoot, @NonNull CameraView cameraViewer, @NonNull Group groupPreview, @NonNull Group groupTakePhoto, @NonNull ImageView imgCameraSwitch, @NonNull ImageView imgFlash, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnSavePhoto = btnSavePhoto;
    this.btnCameraShoot = btnCameraShoot;
    this.cameraViewer = cameraViewer;
    this.groupPreview = groupPreview;
    this.groupTakePhoto = groupTakePhoto;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgFlash = imgFlash;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets its layout params from the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    MaterialButton btnRetakePhoto = rootView.findViewById(R.id.btnRetakePhoto);
    MaterialButton btnSavePhoto = rootView.findViewById(R.id.btnSavePhoto);
    ImageView btnCameraShoot = rootView.findViewById(R.id.btnCameraShoot);
    CameraView cameraViewer = rootView.findViewById(R.id.cameraViewer);
    Group groupPreview = rootView.findViewById(R.id.groupPreview);
    Group groupTakePhoto = rootView.findViewById(R.id.groupTakePhoto);
    ImageView imgCameraSwitch = rootView.findViewById(R.id.imgCameraSwitch);
    ImageView imgFlash = rootView.findViewById(R.id.imgFlash);
    ImageView imgPreview = rootView.findViewById(R.id.imgPreview);
    // One missing view fails the whole bind, with a message naming the layout.
    if (btnRetakePhoto == null || btnSavePhoto == null || btnCameraShoot == null || cameraViewer == null || groupPreview == null || groupTakePhoto == null || imgCameraSwitch == null || imgFlash == null || imgPreview == null) {
      throw new NullPointerException("Missing required view in camera_view");
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new CameraViewBinding((ConstraintLayout) rootView, btnRetakePhoto, btnSavePhoto, btnCameraShoot, cameraViewer, groupPreview, groupTakePhoto, imgCameraSwitch, imgFlash, imgPreview);
  }
}
