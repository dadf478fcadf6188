/*
 * Binds a layout made of a single TextView. inflate loads
 * R.layout.welcome_country_code_header_pop_item and bind wraps the root, so getRoot is the only
 * view the binding exposes.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.alderia.gits.authentication.R;

public final class WelcomeCountryCodeHeaderPopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WelcomeCountryCodeHeaderPopItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeCountryCodeHeaderPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeCountryCodeHeaderPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.welcome_country_code_header_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeCountryCodeHeaderPopItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below, so this check is what makes null fail here rather
    // than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WelcomeCountryCodeHeaderPopItemBinding((TextView) rootView);
  }
}
