/*
 * Gives typed access to the activity_car_checklist views. inflate builds the tree without
 * attaching it and passes it to bind, which looks up all seventeen views by id and only then calls
 * the private constructor, so a returned binding holds no null field. Callers use the public final
 * fields and getRoot, whose view bind casts to ConstraintLayout.
 */
package id.astra.adp.alderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds activity_car_checklist: CarChecklistActivity: the toolbar, the four sides' photos (each with its close button), the checklist, save, and the first-run guide over it.
 */
public final class ActivityCarChecklistBinding implements ViewBinding {
  /**
   * The view bind was given, kept as the ConstraintLayout it was cast to; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cvFrontExterior;

  @NonNull
  public final ImageView imgFrontExterior;

  /**
   * Each side repeats the same trio of a card, its photo and a close button, stored as separate
   * direct fields with no grouping object.
   */
  @NonNull
  public final ImageView btnCloseFrontExterior;

  @NonNull
  public final CardView cvLeftExterior;

  @NonNull
  public final ImageView imgLeftExterior;

  @NonNull
  public final ImageView btnCloseLeftExterior;

  @NonNull
  public final CardView cvRightExterior;

  @NonNull
  public final ImageView imgRightExterior;

  @NonNull
  public final ImageView btnCloseRightExterior;

  @NonNull
  public final CardView cvBackExterior;

  @NonNull
  public final ImageView imgBackExterior;

  @NonNull
  public final ImageView btnCloseBackExterior;

  @NonNull
  public final RecyclerView rvCarChecklist;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupOverlay;

  @NonNull
  public final MaterialButton btnOkOverlay;

  /**
   * Private, so instances come only from bind after its null check, and no field holds null.
   */
  private ActivityCarChecklistBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull CardView cvFrontExterior, @NonNull ImageView imgFrontExterior, @NonNull ImageView btnCloseFrontExterior, @NonNull CardView cvLeftExterior, @NonNull ImageView imgLeftExterior, @NonNull ImageView btnCloseLeftExterior, @NonNull CardView cvRightExterior, @NonNull ImageView imgRightExterior, @NonNull ImageView btnCloseRightExterior, @NonNull CardView cvBackExterior, @NonNull ImageView imgBackExterior, @NonNull ImageView btnCloseBackExterior, @NonNull RecyclerView rvCarChecklist, @NonNull MaterialButton btnSave, @NonNull Group groupOverlay, @NonNull MaterialButton btnOkOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cvFrontExterior = cvFrontExterior;
    this.imgFrontExterior = imgFrontExterior;
    this.btnCloseFrontExterior = btnCloseFrontExterior;
    this.cvLeftExterior = cvLeftExterior;
    this.imgLeftExterior = imgLeftExterior;
    this.btnCloseLeftExterior = btnCloseLeftExterior;
    this.cvRightExterior = cvRightExterior;
    this.imgRightExterior = imgRightExterior;
    this.btnCloseRightExterior = btnCloseRightExterior;
    this.cvBackExterior = cvBackExterior;
    this.imgBackExterior = imgBackExterior;
    this.btnCloseBackExterior = btnCloseBackExterior;
    this.rvCarChecklist = rvCarChecklist;
    this.btnSave = btnSave;
    this.groupOverlay = groupOverlay;
    this.btnOkOverlay = btnOkOverlay;
  }

  /**
   * Returns the root given to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCarChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added afterwards, so bind receives the
   * new root rather than the parent that an attaching inflate would return.
   */
  @NonNull
  public static ActivityCarChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_checklist, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds these ids; findViewById checks the root and its
   * descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivityCarChecklistBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    CardView cvFrontExterior = rootView.findViewById(R.id.cv_front_exterior);
    ImageView imgFrontExterior = rootView.findViewById(R.id.img_front_exterior);
    ImageView btnCloseFrontExterior = rootView.findViewById(R.id.btn_close_front_exterior);
    CardView cvLeftExterior = rootView.findViewById(R.id.cv_left_exterior);
    ImageView imgLeftExterior = rootView.findViewById(R.id.img_left_exterior);
    ImageView btnCloseLeftExterior = rootView.findViewById(R.id.btn_close_left_exterior);
    CardView cvRightExterior = rootView.findViewById(R.id.cv_right_exterior);
    ImageView imgRightExterior = rootView.findViewById(R.id.img_right_exterior);
    ImageView btnCloseRightExterior = rootView.findViewById(R.id.btn_close_right_exterior);
    CardView cvBackExterior = rootView.findViewById(R.id.cv_back_exterior);
    ImageView imgBackExterior = rootView.findViewById(R.id.img_back_exterior);
    ImageView btnCloseBackExterior = rootView.findViewById(R.id.btn_close_back_exterior);
    RecyclerView rvCarChecklist = rootView.findViewById(R.id.rv_car_checklist);
    MaterialButton btnSave = rootView.findViewById(R.id.btn_save);
    Group groupOverlay = rootView.findViewById(R.id.group_overlay);
    MaterialButton btnOkOverlay = rootView.findViewById(R.id.btn_ok_overlay);
    // One missing view fails the whole binding, and the message names the layout but not the id
    // that was absent.
    if (toolbar == null || cvFrontExterior == null || imgFrontExterior == null || btnCloseFrontExterior == null || cvLeftExterior == null || imgLeftExterior == null || btnCloseLeftExterior == null || cvRightExterior == null || imgRightExterior == null || btnCloseRightExterior == null || cvBackExterior == null || imgBackExterior == null || btnCloseBackExterior == null || rvCarChecklist == null || btnSave == null || groupOverlay == null || btnOkOverlay == null) {
      throw new NullPointerException("Missing required view in activity_car_checklist");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityCarChecklistBinding((ConstraintLayout) rootView, toolbar, cvFrontExterior, imgFrontExterior, btnCloseFrontExterior, cvLeftExterior, imgLeftExterior, btnCloseLeftExterior, cvRightExterior, imgRightExterior, btnCloseRightExterior, cvBackExterior, imgBackExterior, btnCloseBackExterior, rvCarChecklist, btnSave, groupOverlay, btnOkOverlay);
  }
}
