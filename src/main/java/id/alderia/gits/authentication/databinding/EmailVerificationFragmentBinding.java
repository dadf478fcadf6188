/*
 * Binds email_verification_fragment: a ConstraintLayout root with a change-email MaterialButton,
 * two ImageViews and three TextViews. inflate builds the tree and hands its root to bind, which
 * resolves the six children in a fixed order and passes them to the private constructor. Callers
 * therefore get either a binding whose six public fields are all non-null or a
 * NullPointerException naming the first missing ID.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class EmailVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeEmail;

  @NonNull
  public final ImageView imgEmailVerificationBack;

  @NonNull
  public final ImageView imgEmailVerificationLogo;

  @NonNull
  public final TextView txtEmailVerificationDesc;

  @NonNull
  public final TextView txtEmailVerificationReSend;

  @NonNull
  public final TextView txtTitle1;

  private EmailVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeEmail, @NonNull ImageView imgEmailVerificationBack,
      @NonNull ImageView imgEmailVerificationLogo, @NonNull TextView txtEmailVerificationDesc,
      @NonNull TextView txtEmailVerificationReSend, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.imgEmailVerificationBack = imgEmailVerificationBack;
    this.imgEmailVerificationLogo = imgEmailVerificationLogo;
    this.txtEmailVerificationDesc = txtEmailVerificationDesc;
    this.txtEmailVerificationReSend = txtEmailVerificationReSend;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; it is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.email_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the first null breaks out, so the error path always
    // sees the ID that failed. With six lookups, a missing txtTitle1 is found only after the other
    // five succeed, and those five are discarded.
    missingId: {
      id = R.id.changeEmail;
      MaterialButton changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.imgEmailVerificationBack;
      ImageView imgEmailVerificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerificationBack == null) {
        break missingId;
      }

      // The two ImageViews are checked separately; a layout that has the back image but no logo
      // fails here with the logo's ID.
      id = R.id.imgEmailVerificationLogo;
      ImageView imgEmailVerificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerificationLogo == null) {
        break missingId;
      }

      id = R.id.txtEmailVerificationDesc;
      TextView txtEmailVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailVerificationDesc == null) {
        break missingId;
      }

      id = R.id.txtEmailVerificationReSend;
      TextView txtEmailVerificationReSend = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailVerificationReSend == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // All six views are non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new EmailVerificationFragmentBinding((ConstraintLayout) rootView, changeEmail,
          imgEmailVerificationBack, imgEmailVerificationLogo, txtEmailVerificationDesc,
          txtEmailVerificationReSend, txtTitle1);
    }
    // getResourceName turns the failing int ID into its package:type/name form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
