/*
 * Binds fragment_change_phone_number: a ConstraintLayout root holding a MaterialButton, a
 * FrameLayout, two ImageViews, a phone EditText and four TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves the nine children in field order and the constructor
 * stores them in public final fields. A binding is built only after all nine lookups succeed;
 * otherwise bind throws with the first missing view's resource name.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUbah;

  @NonNull
  public final FrameLayout frameFlag;

  @NonNull
  public final ImageView imgEmailVerificationBack;

  @NonNull
  public final ImageView imgWelcomeLogo;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView txtNewPhone;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtWelcomeCode;

  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUbah, @NonNull FrameLayout frameFlag,
      @NonNull ImageView imgEmailVerificationBack, @NonNull ImageView imgWelcomeLogo,
      @NonNull EditText phone, @NonNull TextView textEmail, @NonNull TextView txtNewPhone,
      @NonNull TextView txtTitle1, @NonNull TextView txtWelcomeCode) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
    this.frameFlag = frameFlag;
    this.imgEmailVerificationBack = imgEmailVerificationBack;
    this.imgWelcomeLogo = imgWelcomeLogo;
    this.phone = phone;
    this.textEmail = textEmail;
    this.txtNewPhone = txtNewPhone;
    this.txtTitle1 = txtTitle1;
    this.txtWelcomeCode = txtWelcomeCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it at the view that was not found. For example,
    // if btnUbah and frame_flag exist but imgEmailVerificationBack does not, the two found views
    // are dropped and the message reports imgEmailVerificationBack.
    missingId: {
      id = R.id.btnUbah;
      MaterialButton btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      // Layout IDs with underscores are read into camel-case fields: frame_flag into frameFlag,
      // and further down text_email and txt_new_phone into textEmail and txtNewPhone.
      id = R.id.frame_flag;
      FrameLayout frameFlag = ViewBindings.findChildViewById(rootView, id);
      if (frameFlag == null) {
        break missingId;
      }

      id = R.id.imgEmailVerificationBack;
      ImageView imgEmailVerificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerificationBack == null) {
        break missingId;
      }

      id = R.id.imgWelcomeLogo;
      ImageView imgWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeLogo == null) {
        break missingId;
      }

      // The generic lookup result is cast to EditText; a view of another class at this ID throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.txt_new_phone;
      TextView txtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtWelcomeCode;
      TextView txtWelcomeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeCode == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires a ConstraintLayout root.
      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, btnUbah, frameFlag,
          imgEmailVerificationBack, imgWelcomeLogo, phone, textEmail, txtNewPhone, txtTitle1,
          txtWelcomeCode);
    }
    // Reached only through a break; getResourceName gives the readable name of the first missing
    // ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
