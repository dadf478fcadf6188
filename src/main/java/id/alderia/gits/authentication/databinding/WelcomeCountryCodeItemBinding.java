/*
 * Binds a layout with a flag image and a name text under a LinearLayout root. inflate loads
 * R.layout.welcome_country_code_item and bind finds both children by id before constructing.
 * WelcomeCountryCodeMainPopItemBinding has the same shape and child ids but reads a different
 * layout, so the two classes are not interchangeable.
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

public final class WelcomeCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtName;

  private WelcomeCountryCodeItemBinding(@NonNull LinearLayout rootView,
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
  public static WelcomeCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens next and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeCountryCodeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // imgFlag is checked before txtName, so a layout missing both reports imgFlag.
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WelcomeCountryCodeItemBinding((LinearLayout) rootView, imgFlag, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
