/*
 * Binds R.layout.welcome_country_code_main_pop_item, a LinearLayout holding a flag image and a
 * name text. inflate produces the views and bind fetches both children, throwing if either is
 * absent. The child ids match those of WelcomeCountryCodeItemBinding, but this class reads its own
 * layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import id.alderia.gits.authentication.R;

public final class WelcomeCountryCodeMainPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtName;

  private WelcomeCountryCodeMainPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFlag, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeCountryCodeMainPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeCountryCodeMainPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.welcome_country_code_main_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeCountryCodeMainPopItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Reached only when imgFlag was found; if txtName is then missing, id keeps R.id.txtName for
      // the message below.
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new WelcomeCountryCodeMainPopItemBinding((LinearLayout) rootView, imgFlag, txtName);
    }
    // The message shows the resource name rather than the raw number, for example ending in
    // id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
