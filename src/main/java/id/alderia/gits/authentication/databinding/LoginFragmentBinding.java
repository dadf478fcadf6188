/*
 * Holds typed references to the login screen's views. inflate loads R.layout.login_fragment and
 * hands the root to bind, which finds five required children and passes them with the root to the
 * private constructor. Callers either inflate fresh views or bind a root that is already inflated,
 * then read the public fields and getRoot. Each instance keeps only the views it was built with
 * and shares no state with other instances.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.authentication.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the inflated root to RelativeLayout, so a layout whose root
   * is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnLoginAnonymous;

  @NonNull
  public final MaterialButton btnLoginUser;

  @NonNull
  public final ImageView imgLoginLogin;

  @NonNull
  public final TextView tvHai;

  @NonNull
  public final TextView txtLoginFaq;

  /**
   * Private, so instances come only from bind, which calls it after every child lookup has
   * returned non-null.
   */
  private LoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnLoginAnonymous, @NonNull MaterialButton btnLoginUser,
      @NonNull ImageView imgLoginLogin, @NonNull TextView tvHai, @NonNull TextView txtLoginFaq) {
    this.rootView = rootView;
    this.btnLoginAnonymous = btnLoginAnonymous;
    this.btnLoginUser = btnLoginUser;
    this.imgLoginLogin = imgLoginLogin;
    this.tvHai = tvHai;
    this.txtLoginFaq = txtLoginFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type without attaching the view, and attaching follows by hand. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnLoginAnonymous;
      MaterialCardView btnLoginAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAnonymous == null) {
        break missingId;
      }

      id = R.id.btnLoginUser;
      MaterialButton btnLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginUser == null) {
        break missingId;
      }

      id = R.id.imgLoginLogin;
      ImageView imgLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogin == null) {
        break missingId;
      }

      id = R.id.tvHai;
      TextView tvHai = ViewBindings.findChildViewById(rootView, id);
      if (tvHai == null) {
        break missingId;
      }

      id = R.id.txtLoginFaq;
      TextView txtLoginFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginFaq == null) {
        break missingId;
      }

      return new LoginFragmentBinding((RelativeLayout) rootView, btnLoginAnonymous, btnLoginUser,
          imgLoginLogin, tvHai, txtLoginFaq);
    }
    // id still holds the lookup that failed. For example, if btnLoginAnonymous is found but
    // btnLoginUser is not, the message names btnLoginUser, and getResourceName turns the number
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
