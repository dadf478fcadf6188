/*
 * Gives typed access to thirteen views of the general camera layout and to its ConstraintLayout
 * root. inflate expands the layout and forwards the root to bind. bind looks each view up by id,
 * throws NullPointerException naming the layout when any is absent, casts the root and passes
 * everything to the private constructor. The binding only holds references, and its three Group
 * fields let a caller show or hide sets of views together.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;
import id.astra.adp.alderia.R;

/**
 * Binds activity_general_camera: GeneralCameraActivity: the camera with its flash, switch and shoot buttons, the
 * taken photo with retake and save, the title and description.
 */
public final class ActivityGeneralCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetakePhoto;

  @NonNull
  public final MaterialButton btnSavePhoto;

  /**
   * Typed as ImageView, as is btnCameraShoot below, so the elements under these ids must be
   * ImageViews or subclasses, not buttons.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCameraShoot;

  /**
   * CameraView from the otaliastudios cameraview library; this binding does not open, close or tie
   * it to a lifecycle, so that is left to the caller.
   */
  @NonNull
  public final CameraView cameraViewer;

  /**
   * A ConstraintLayout Group draws nothing itself: setting its visibility applies to every view it
   * references in the layout, so one call changes a whole set of controls.
   */
  @NonNull
  public final Group groupPreview;

  @NonNull
  public final Group groupPreviewFull;

  @NonNull
  public final Group groupTakePhoto;

  @NonNull
  public final ImageView imgCameraSwitch;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPreviewFull;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every lookup has been checked.
   */
  private ActivityGeneralCameraBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetakePhoto, @NonNull MaterialButton btnSavePhoto, @NonNull ImageView btnBack, @NonNull ImageView btnCameraShoot, @NonNull CameraView cameraViewer, @NonNull Group groupPreview, @NonNull Group groupPreviewFull, @NonNull Group groupTakePhoto, @NonNull ImageView imgCameraSwitch, @NonNull ImageView imgFlash, @NonNull ImageView imgPreviewFull, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnSavePhoto = btnSavePhoto;
    this.btnBack = btnBack;
    this.btnCameraShoot = btnCameraShoot;
    this.cameraViewer = cameraViewer;
    this.groupPreview = groupPreview;
    this.groupPreviewFull = groupPreviewFull;
    this.groupTakePhoto = groupTakePhoto;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgFlash = imgFlash;
    this.imgPreviewFull = imgPreviewFull;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_general_camera, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralCameraBinding bind(@NonNull View rootView) {
    MaterialButton btnRetakePhoto = rootView.findViewById(R.id.btnRetakePhoto);
    MaterialButton btnSavePhoto = rootView.findViewById(R.id.btnSavePhoto);
    ImageView btnBack = rootView.findViewById(R.id.btnBack);
    ImageView btnCameraShoot = rootView.findViewById(R.id.btnCameraShoot);
    CameraView cameraViewer = rootView.findViewById(R.id.cameraViewer);
    Group groupPreview = rootView.findViewById(R.id.groupPreview);
    Group groupPreviewFull = rootView.findViewById(R.id.groupPreviewFull);
    Group groupTakePhoto = rootView.findViewById(R.id.groupTakePhoto);
    ImageView imgCameraSwitch = rootView.findViewById(R.id.imgCameraSwitch);
    ImageView imgFlash = rootView.findViewById(R.id.imgFlash);
    ImageView imgPreviewFull = rootView.findViewById(R.id.imgPreviewFull);
    TextView tvDescription = rootView.findViewById(R.id.tvDescription);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    // Any one missing id fails the whole bind with a single NullPointerException naming the
    // layout, before the cast below.
    if (btnRetakePhoto == null || btnSavePhoto == null || btnBack == null || btnCameraShoot == null || cameraViewer == null || groupPreview == null || groupPreviewFull == null || groupTakePhoto == null || imgCameraSwitch == null || imgFlash == null || imgPreviewFull == null || tvDescription == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in activity_general_camera");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityGeneralCameraBinding((ConstraintLayout) rootView, btnRetakePhoto, btnSavePhoto, btnBack, btnCameraShoot, cameraViewer, groupPreview, groupPreviewFull, groupTakePhoto, imgCameraSwitch, imgFlash, imgPreviewFull, tvDescription, tvTitle);
  }
}
