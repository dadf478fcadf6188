/*
 * Binds the change_email_verification_fragment layout: a ConstraintLayout root holding a
 * MaterialButton, an email EditText, a back ImageView and two TextViews, each kept in a public
 * final field. inflate builds the view tree and hands its root to bind, which resolves the five
 * children in a fixed order. bind either returns a binding with all five views set or throws,
 * naming the first ID it could not find.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeEmailVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUbah;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imgEmailVerificationBack;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView txtTitle1;

  private ChangeEmailVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUbah, @NonNull EditText email,
      @NonNull ImageView imgEmailVerificationBack, @NonNull TextView textEmail,
      @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
    this.email = email;
    this.imgEmailVerificationBack = imgEmailVerificationBack;
    this.textEmail = textEmail;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root, and it is added to parent
    // only on request; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.change_email_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is overwritten before each lookup,
    // so on exit it names the view that failed: if btnUbah is found but email is not, the message
    // reports the email ID and btnUbah is dropped.
    missingId: {
      id = R.id.btnUbah;
      MaterialButton btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imgEmailVerificationBack;
      ImageView imgEmailVerificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerificationBack == null) {
        break missingId;
      }

      // Here the layout ID and the field differ in form: text_email is read into textEmail.
      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new ChangeEmailVerificationFragmentBinding((ConstraintLayout) rootView, btnUbah, email,
          imgEmailVerificationBack, textEmail, txtTitle1);
    }
    // getResourceName turns the int ID into its package:type/name form for the message, so the
    // error names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
