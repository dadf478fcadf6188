/*
 * Collects the registration form's views behind typed fields. inflate loads
 * R.layout.register_fragment, and bind resolves nineteen required children under the root before
 * the private constructor stores them with the root cast to LinearLayout. The form mixes Material
 * text fields, two checkboxes, a plain EditText, image views and containers, and each one must
 * exist with a compatible type or bind throws. The binding keeps no other state, so each inflated
 * layout needs its own instance.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.alderia.gits.authentication.R;

public final class RegisterFragmentBinding implements ViewBinding {
  /**
   * Root of the form; getRoot returns it already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterSubmit;

  @NonNull
  public final MaterialCheckBox cbRegisterFaq;

  @NonNull
  public final MaterialCheckBox cbRegisterNotif;

  @NonNull
  public final TextInputEditText edtxtRegisteName;

  @NonNull
  public final TextInputEditText edtxtRegisterEmail;

  @NonNull
  public final TextInputEditText edtxtRegisterPhoneNumber;

  @NonNull
  public final TextInputEditText edtxtRegisterSex;

  @NonNull
  public final EditText edtxtRegisterbirthday;

  /**
   * frameRegisterFlag and linRegisterPhoneContainer are containers rather than inputs, but bind
   * still requires them, so removing either from the layout breaks binding even if no code reads
   * them.
   */
  @NonNull
  public final FrameLayout frameRegisterFlag;

  @NonNull
  public final ImageView imgRegisterBack;

  @NonNull
  public final ImageView imgRegisterLogo;

  @NonNull
  public final LinearLayout linRegisterPhoneContainer;

  @NonNull
  public final TextInputLayout txtInputLayoutEmail;

  @NonNull
  public final TextInputLayout txtInputLayoutName;

  @NonNull
  public final TextInputLayout txtInputLayoutSex;

  /**
   * Only titles 1, 4 and 5 get fields; bind looks up no other txtTitle ids, so it does not require
   * them.
   */
  @NonNull
  public final TextView txtRegisterCode;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtTitle5;

  /**
   * Takes the root plus nineteen children in field order. Because it is private, only bind reaches
   * it, and only after every lookup succeeded, which is what lets all fields be marked NonNull.
   */
  private RegisterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRegisterSubmit, @NonNull MaterialCheckBox cbRegisterFaq,
      @NonNull MaterialCheckBox cbRegisterNotif, @NonNull TextInputEditText edtxtRegisteName,
      @NonNull TextInputEditText edtxtRegisterEmail,
      @NonNull TextInputEditText edtxtRegisterPhoneNumber,
      @NonNull TextInputEditText edtxtRegisterSex, @NonNull EditText edtxtRegisterbirthday,
      @NonNull FrameLayout frameRegisterFlag, @NonNull ImageView imgRegisterBack,
      @NonNull ImageView imgRegisterLogo, @NonNull LinearLayout linRegisterPhoneContainer,
      @NonNull TextInputLayout txtInputLayoutEmail, @NonNull TextInputLayout txtInputLayoutName,
      @NonNull TextInputLayout txtInputLayoutSex, @NonNull TextView txtRegisterCode,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle4, @NonNull TextView txtTitle5) {
    this.rootView = rootView;
    this.btnRegisterSubmit = btnRegisterSubmit;
    this.cbRegisterFaq = cbRegisterFaq;
    this.cbRegisterNotif = cbRegisterNotif;
    this.edtxtRegisteName = edtxtRegisteName;
    this.edtxtRegisterEmail = edtxtRegisterEmail;
    this.edtxtRegisterPhoneNumber = edtxtRegisterPhoneNumber;
    this.edtxtRegisterSex = edtxtRegisterSex;
    this.edtxtRegisterbirthday = edtxtRegisterbirthday;
    this.frameRegisterFlag = frameRegisterFlag;
    this.imgRegisterBack = imgRegisterBack;
    this.imgRegisterLogo = imgRegisterLogo;
    this.linRegisterPhoneContainer = linRegisterPhoneContainer;
    this.txtInputLayoutEmail = txtInputLayoutEmail;
    this.txtInputLayoutName = txtInputLayoutName;
    this.txtInputLayoutSex = txtInputLayoutSex;
    this.txtRegisterCode = txtRegisterCode;
    this.txtTitle1 = txtTitle1;
    this.txtTitle4 = txtTitle4;
    this.txtTitle5 = txtTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater pick matching layout params without attaching the view;
    // attachToParent true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in ASCII name order, from btnRegisterSubmit to txtTitle5, which is why
      // edtxtRegisterbirthday with its lower-case b comes after edtxtRegisterSex. The first null
      // stops the search.
      id = R.id.btnRegisterSubmit;
      MaterialButton btnRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.cbRegisterFaq;
      MaterialCheckBox cbRegisterFaq = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterFaq == null) {
        break missingId;
      }

      id = R.id.cbRegisterNotif;
      MaterialCheckBox cbRegisterNotif = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterNotif == null) {
        break missingId;
      }

      id = R.id.edtxtRegisteName;
      TextInputEditText edtxtRegisteName = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRegisteName == null) {
        break missingId;
      }

      id = R.id.edtxtRegisterEmail;
      TextInputEditText edtxtRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRegisterEmail == null) {
        break missingId;
      }

      id = R.id.edtxtRegisterPhoneNumber;
      TextInputEditText edtxtRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtxtRegisterSex;
      TextInputEditText edtxtRegisterSex = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRegisterSex == null) {
        break missingId;
      }

      id = R.id.edtxtRegisterbirthday;
      // Typed as plain EditText, so a layout that declares this id on a TextInputEditText still
      // binds, since that class extends EditText. Swapping the other way for the TextInputEditText
      // fields would not bind.
      EditText edtxtRegisterbirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRegisterbirthday == null) {
        break missingId;
      }

      id = R.id.frameRegisterFlag;
      FrameLayout frameRegisterFlag = ViewBindings.findChildViewById(rootView, id);
      if (frameRegisterFlag == null) {
        break missingId;
      }

      id = R.id.imgRegisterBack;
      ImageView imgRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterBack == null) {
        break missingId;
      }

      id = R.id.imgRegisterLogo;
      ImageView imgRegisterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterLogo == null) {
        break missingId;
      }

      id = R.id.linRegisterPhoneContainer;
      LinearLayout linRegisterPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (linRegisterPhoneContainer == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutEmail;
      TextInputLayout txtInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutName;
      TextInputLayout txtInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutName == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutSex;
      TextInputLayout txtInputLayoutSex = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSex == null) {
        break missingId;
      }

      id = R.id.txtRegisterCode;
      TextView txtRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterCode == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      TextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root changes type. The
      // nineteen arguments must stay in constructor order, and because several share a type, a
      // swapped pair would still compile.
      return new RegisterFragmentBinding((LinearLayout) rootView, btnRegisterSubmit, cbRegisterFaq,
          cbRegisterNotif, edtxtRegisteName, edtxtRegisterEmail, edtxtRegisterPhoneNumber,
          edtxtRegisterSex, edtxtRegisterbirthday, frameRegisterFlag, imgRegisterBack,
          imgRegisterLogo, linRegisterPhoneContainer, txtInputLayoutEmail, txtInputLayoutName,
          txtInputLayoutSex, txtRegisterCode, txtTitle1, txtTitle4, txtTitle5);
    }
    // getResourceName renders the failing id. For example, a layout without cbRegisterNotif yields
    // a message ending in id/cbRegisterNotif, after btnRegisterSubmit and cbRegisterFaq were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
