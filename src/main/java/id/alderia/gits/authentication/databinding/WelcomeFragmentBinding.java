/*
 * Exposes the welcome screen's views with their concrete types. inflate loads
 * R.layout.welcome_fragment, and bind resolves nine required children under a ScrollView root,
 * including the Facebook SDK's LoginButton. The private constructor runs only when all nine are
 * found, so every public field is non-null for the life of the binding. A missing child throws a
 * NullPointerException naming its resource id, and a wrong view type or root type throws
 * ClassCastException.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.authentication.R;

public final class WelcomeFragmentBinding implements ViewBinding {
  /**
   * ScrollView root: getRoot returns it typed, and bind's cast requires the layout root to be a
   * ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as com.facebook.login.widget.LoginButton, so the layout must declare that widget under
   * this id, and binding needs the Facebook SDK on the classpath.
   */
  @NonNull
  public final LoginButton btnWelcomeFacebook;

  @NonNull
  public final MaterialButton btnWelcomeSubmit;

  /**
   * cardWelcomeGoogle is a MaterialCardView, not a button type, so any click behavior has to be
   * attached to the card view itself.
   */
  @NonNull
  public final MaterialCardView cardWelcomeGoogle;

  @NonNull
  public final TextInputEditText edtxtPhoneNumber;

  @NonNull
  public final FrameLayout frameWelcomeFlag;

  @NonNull
  public final ImageView imgWelcomeLogo;

  @NonNull
  public final TextView txtWelcomeCode;

  @NonNull
  public final TextView txtWelcomeFaq;

  @NonNull
  public final TextView txtWelcomeVersion;

  /**
   * Ten parameters in field order; it is private so that only bind can create an instance, after
   * nine successful lookups.
   */
  private WelcomeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LoginButton btnWelcomeFacebook, @NonNull MaterialButton btnWelcomeSubmit,
      @NonNull MaterialCardView cardWelcomeGoogle, @NonNull TextInputEditText edtxtPhoneNumber,
      @NonNull FrameLayout frameWelcomeFlag, @NonNull ImageView imgWelcomeLogo,
      @NonNull TextView txtWelcomeCode, @NonNull TextView txtWelcomeFaq,
      @NonNull TextView txtWelcomeVersion) {
    this.rootView = rootView;
    this.btnWelcomeFacebook = btnWelcomeFacebook;
    this.btnWelcomeSubmit = btnWelcomeSubmit;
    this.cardWelcomeGoogle = cardWelcomeGoogle;
    this.edtxtPhoneNumber = edtxtPhoneNumber;
    this.frameWelcomeFlag = frameWelcomeFlag;
    this.imgWelcomeLogo = imgWelcomeLogo;
    this.txtWelcomeCode = txtWelcomeCode;
    this.txtWelcomeFaq = txtWelcomeFaq;
    this.txtWelcomeVersion = txtWelcomeVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow ASCII name order, btnWelcomeFacebook first and txtWelcomeVersion last; the
      // first null ends the block.
      id = R.id.btnWelcomeFacebook;
      LoginButton btnWelcomeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeFacebook == null) {
        break missingId;
      }

      id = R.id.btnWelcomeSubmit;
      MaterialButton btnWelcomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeSubmit == null) {
        break missingId;
      }

      id = R.id.cardWelcomeGoogle;
      MaterialCardView cardWelcomeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cardWelcomeGoogle == null) {
        break missingId;
      }

      id = R.id.edtxtPhoneNumber;
      TextInputEditText edtxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtxtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.frameWelcomeFlag;
      FrameLayout frameWelcomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (frameWelcomeFlag == null) {
        break missingId;
      }

      id = R.id.imgWelcomeLogo;
      ImageView imgWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.txtWelcomeCode;
      TextView txtWelcomeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeCode == null) {
        break missingId;
      }

      id = R.id.txtWelcomeFaq;
      TextView txtWelcomeFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeFaq == null) {
        break missingId;
      }

      id = R.id.txtWelcomeVersion;
      TextView txtWelcomeVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeVersion == null) {
        break missingId;
      }

      // The constructor takes several TextView arguments in a row, so their order here must match
      // the parameter list; the compiler cannot catch a swap between them.
      return new WelcomeFragmentBinding((ScrollView) rootView, btnWelcomeFacebook, btnWelcomeSubmit,
          cardWelcomeGoogle, edtxtPhoneNumber, frameWelcomeFlag, imgWelcomeLogo, txtWelcomeCode,
          txtWelcomeFaq, txtWelcomeVersion);
    }
    // Example: a layout lacking only txtWelcomeFaq finds the first seven views, breaks with id set
    // to R.id.txtWelcomeFaq, and the message ends in id/txtWelcomeFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
