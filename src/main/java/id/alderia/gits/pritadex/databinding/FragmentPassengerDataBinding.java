/*
 * Binds the fragment_passenger_data layout, rooted in a LinearLayout, to ten typed fields: a
 * MaterialButton, three EditTexts, four ImageViews, a RelativeLayout and a TextView. Both inflate
 * overloads end in bind, which checks each id in declaration order. It then either calls the
 * private constructor with every found view or throws with the name of the first id that was
 * absent.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to create an instance, so every field has
 * passed its null check.
 */
public final class FragmentPassengerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edtInputSeatNumber;

  @NonNull
  public final ImageView imgChairCheck;

  @NonNull
  public final ImageView imgChairFilled;

  @NonNull
  public final ImageView imgChairUnfilled;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText inputTitlePenumpang;

  @NonNull
  public final EditText passangerName;

  /**
   * A descendant RelativeLayout found by id, distinct from rootView, which bind casts to
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvSeatNumber;

  private FragmentPassengerDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText edtInputSeatNumber,
      @NonNull ImageView imgChairCheck, @NonNull ImageView imgChairFilled,
      @NonNull ImageView imgChairUnfilled,
      @NonNull ImageView imgClose, @NonNull EditText inputTitlePenumpang,
      @NonNull EditText passangerName, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvSeatNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtInputSeatNumber = edtInputSeatNumber;
    this.imgChairCheck = imgChairCheck;
    this.imgChairFilled = imgChairFilled;
    this.imgChairUnfilled = imgChairUnfilled;
    this.imgClose = imgClose;
    this.inputTitlePenumpang = inputTitlePenumpang;
    this.passangerName = passangerName;
    this.relativeLayout = relativeLayout;
    this.tvSeatNumber = tvSeatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; this is the same as calling the
   * three-argument overload with null and false.
   */
  @NonNull
  public static FragmentPassengerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for parent while
    // leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_passenger_data, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten required children; the ids img_close and relativeLayout are resolved only
   * inside this root, so matching ids elsewhere in the window are not picked up by this binding.
   */
  @NonNull
  public static FragmentPassengerDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_input_seat_number;
      // If the view with this id were not an EditText, the cast would throw ClassCastException
      // before any later id is checked.
      EditText edtInputSeatNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInputSeatNumber == null) {
        break missingId;
      }

      id = R.id.img_chair_check;
      ImageView imgChairCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChairCheck == null) {
        break missingId;
      }

      id = R.id.img_chair_filled;
      ImageView imgChairFilled = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChairFilled == null) {
        break missingId;
      }

      id = R.id.img_chair_unfilled;
      ImageView imgChairUnfilled = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChairUnfilled == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.input_title_penumpang;
      EditText inputTitlePenumpang = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTitlePenumpang == null) {
        break missingId;
      }

      id = R.id.passanger_name;
      EditText passangerName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passangerName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_seat_number;
      TextView tvSeatNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      // The ten checked children follow the root in the constructor's parameter order.
      // imgChairCheck, imgChairFilled and imgChairUnfilled share the ImageView type, so swapping
      // them here would compile but bind the wrong views.
      return new FragmentPassengerDataBinding((LinearLayout) rootView, btnSave, edtInputSeatNumber,
          imgChairCheck, imgChairFilled, imgChairUnfilled, imgClose, inputTitlePenumpang, passangerName, relativeLayout, tvSeatNumber);
    }
    // For example, if btn_save through img_chair_unfilled exist but img_close does not, id is
    // R.id.img_close and the exception message ends with its entry name img_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a half-built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
