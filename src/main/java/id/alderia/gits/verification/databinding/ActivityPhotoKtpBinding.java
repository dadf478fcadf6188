/*
 * Holds typed references to the 31 child views of the activity_photo_ktp layout and its
 * FrameLayout root, so callers reach them as fields instead of by id. Control always ends in bind.
 * Both inflate overloads build the view tree and hand its root to bind, which looks up each child
 * in turn and calls the private constructor only after every lookup has succeeded. A binding
 * therefore exists only when every listed view was found with a fitting class; otherwise bind
 * throws before any object is made. Fields are final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package id.alderia.gits.verification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

import id.alderia.gits.verification.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the very
 * FrameLayout reference that bind was given.
 */
public final class ActivityPhotoKtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three border views and the numbered views are typed only as View, so bind checks nothing
   * but their presence; a widget of any class with that id is accepted.
   */
  @NonNull
  public final View borderFace;

  @NonNull
  public final View borderKtp;

  @NonNull
  public final View borderSelfKtp;

  @NonNull
  public final ImageView btnCameraShoot;

  @NonNull
  public final TextView btnRetakePhoto;

  @NonNull
  public final TextView btnSavePhoto;

  /**
   * Typed as CameraView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CameraView cameraViewer;

  @NonNull
  public final ConstraintLayout containerCameraKtp;

  @NonNull
  public final ConstraintLayout containerCameraSelfie;

  @NonNull
  public final ConstraintLayout containerPreview;

  @NonNull
  public final ConstraintLayout containerToogle;

  @NonNull
  public final ImageView imgCameraSwitch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textPosisiCard;

  @NonNull
  public final TextView textPosisikanCard;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view13;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Parameters are positional, and fourteen of them share the type View, so bind's argument list
   * must follow this exact order; swapping two such arguments still compiles but wires each field
   * to the other's view.
   */
  private ActivityPhotoKtpBinding(@NonNull FrameLayout rootView, @NonNull View borderFace,
      @NonNull View borderKtp, @NonNull View borderSelfKtp, @NonNull ImageView btnCameraShoot,
      @NonNull TextView btnRetakePhoto, @NonNull TextView btnSavePhoto,
      @NonNull CameraView cameraViewer, @NonNull ConstraintLayout containerCameraKtp,
      @NonNull ConstraintLayout containerCameraSelfie, @NonNull ConstraintLayout containerPreview,
      @NonNull ConstraintLayout containerToogle, @NonNull ImageView imgCameraSwitch,
      @NonNull ImageView imgClose, @NonNull ImageView imgFlash, @NonNull ImageView imgPreview,
      @NonNull LinearLayout linearLayout, @NonNull TextView textPosisiCard,
      @NonNull TextView textPosisikanCard, @NonNull TextView txtInfo, @NonNull TextView txtTitle,
      @NonNull View view13, @NonNull View view15, @NonNull View view16,
      @NonNull View view17, @NonNull View view18, @NonNull View view19,
      @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.borderFace = borderFace;
    this.borderKtp = borderKtp;
    this.borderSelfKtp = borderSelfKtp;
    this.btnCameraShoot = btnCameraShoot;
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnSavePhoto = btnSavePhoto;
    this.cameraViewer = cameraViewer;
    this.containerCameraKtp = containerCameraKtp;
    this.containerCameraSelfie = containerCameraSelfie;
    this.containerPreview = containerPreview;
    this.containerToogle = containerToogle;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.imgPreview = imgPreview;
    this.linearLayout = linearLayout;
    this.textPosisiCard = textPosisiCard;
    this.textPosisikanCard = textPosisikanCard;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
    this.view13 = view13;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Returns the root passed to bind, which is also the view that inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no LayoutParams from a parent, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPhotoKtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but a non-null parent still supplies the
    // root's LayoutParams; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_photo_ktp, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing child view throws while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; that root must be a FrameLayout, and
   * each of the 31 ids must resolve to a view of the matching field's type.
   */
  @NonNull
  public static ActivityPhotoKtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Views are looked up in the classes' field order, which puts view13 before view4; if both
    // were absent, the exception would name view13, because the first break wins.
    missingId: {
      id = R.id.border_face;
      // findChildViewById returns a generic type, so each assignment below casts; a view with the
      // right id but the wrong class throws ClassCastException instead of taking the missingId
      // path.
      View borderFace = ViewBindings.findChildViewById(rootView, id);
      if (borderFace == null) {
        break missingId;
      }

      id = R.id.border_ktp;
      View borderKtp = ViewBindings.findChildViewById(rootView, id);
      if (borderKtp == null) {
        break missingId;
      }

      id = R.id.border_self_ktp;
      View borderSelfKtp = ViewBindings.findChildViewById(rootView, id);
      if (borderSelfKtp == null) {
        break missingId;
      }

      id = R.id.btn_camera_shoot;
      ImageView btnCameraShoot = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraShoot == null) {
        break missingId;
      }

      id = R.id.btn_retake_photo;
      TextView btnRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRetakePhoto == null) {
        break missingId;
      }

      id = R.id.btn_save_photo;
      TextView btnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.camera_viewer;
      CameraView cameraViewer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewer == null) {
        break missingId;
      }

      id = R.id.container_camera_ktp;
      ConstraintLayout containerCameraKtp = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraKtp == null) {
        break missingId;
      }

      id = R.id.container_camera_selfie;
      ConstraintLayout containerCameraSelfie = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraSelfie == null) {
        break missingId;
      }

      id = R.id.container_preview;
      ConstraintLayout containerPreview = ViewBindings.findChildViewById(rootView, id);
      if (containerPreview == null) {
        break missingId;
      }

      id = R.id.container_toogle;
      ConstraintLayout containerToogle = ViewBindings.findChildViewById(rootView, id);
      if (containerToogle == null) {
        break missingId;
      }

      id = R.id.img_camera_switch;
      ImageView imgCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraSwitch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_posisi_card;
      TextView textPosisiCard = ViewBindings.findChildViewById(rootView, id);
      if (textPosisiCard == null) {
        break missingId;
      }

      id = R.id.text_posisikan_card;
      TextView textPosisikanCard = ViewBindings.findChildViewById(rootView, id);
      if (textPosisikanCard == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the root is cast to FrameLayout here, so a
      // root of another class throws ClassCastException after every child was already found.
      return new ActivityPhotoKtpBinding((FrameLayout) rootView, borderFace, borderKtp,
          borderSelfKtp, btnCameraShoot, btnRetakePhoto, btnSavePhoto, cameraViewer,
          containerCameraKtp, containerCameraSelfie, containerPreview, containerToogle,
          imgCameraSwitch, imgClose, imgFlash, imgPreview, linearLayout, textPosisiCard,
          textPosisikanCard, txtInfo, txtTitle, view13, view15, view16, view17,
          view18, view19, view4, view5, view6, view7, view9);
    }
    // Only a break reaches here, so id holds the first id that was not found; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no signature declares it, and callers of either
    // inflate overload receive it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
