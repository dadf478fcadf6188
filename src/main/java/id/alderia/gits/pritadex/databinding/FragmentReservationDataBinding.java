/*
 * Binds the views of the fragment_reservation_data layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either call one of the inflate overloads, which always end
 * in bind, or pass an already inflated root to bind directly. bind looks up every required child
 * in a fixed order. It either builds the binding from all fourteen views or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding holds the views of exactly one inflated tree.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReservationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout frameFlag;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCountryCodeFlag;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPhoneNumber;

  @NonNull
  public final TextView tvHintEmail;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree
   * before the object exists.
   */
  private FragmentReservationDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull EditText etTitle, @NonNull FrameLayout frameFlag,
      @NonNull ImageView imgClose, @NonNull ImageView imgCountryCodeFlag,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPhoneNumber, @NonNull TextView tvHintEmail,
      @NonNull TextView tvHintName, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.frameFlag = frameFlag;
    this.imgClose = imgClose;
    this.imgCountryCodeFlag = imgCountryCodeFlag;
    this.relativeLayout = relativeLayout;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPhoneNumber = tvErrorPhoneNumber;
    this.tvHintEmail = tvHintEmail;
    this.tvHintName = tvHintName;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, for
   * callers that attach it themselves.
   */
  @NonNull
  public static FragmentReservationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attachToRoot false, so the root receives layout params that
    // fit parent while attaching stays with this method. When attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_reservation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout without a required view fails
    // here in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this block at its first null and skips the constructor call.
    // The return runs only when all fourteen views are found.
    missingId: {
      id = R.id.btn_save;
      // The generic lookup casts to the declared type, so a view of another class under the same
      // id throws ClassCastException instead of taking the break to the error path.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.frame_flag;
      FrameLayout frameFlag = ViewBindings.findChildViewById(rootView, id);
      if (frameFlag == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_country_code_flag;
      ImageView imgCountryCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryCodeFlag == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_phone_number;
      TextView tvErrorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_hint_email;
      TextView tvHintEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEmail == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      TextView tvHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentReservationDataBinding((LinearLayout) rootView, btnSave, etEmail, etName,
          etPhoneNumber, etTitle, frameFlag, imgClose, imgCountryCodeFlag, relativeLayout,
          tvErrorEmail, tvErrorPhoneNumber, tvHintEmail, tvHintName, tvPhoneCode);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // et_email is absent, id holds R.id.et_email and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails when it is bound, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
