/*
 * Wraps data_consent_item, a layout whose root is a single TextView, so rootView and
 * tvTermsConditionAndPrivacyPolicy are the same view. inflate builds that view and bind does no
 * child lookup: it null-checks the argument and casts it.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.authentication.R;

public final class DataConsentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTermsConditionAndPrivacyPolicy;

  private DataConsentItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTermsConditionAndPrivacyPolicy) {
    this.rootView = rootView;
    this.tvTermsConditionAndPrivacyPolicy = tvTermsConditionAndPrivacyPolicy;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextView itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.data_consent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataConsentItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this explicit check throws before the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view to expose is the root itself; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvTermsConditionAndPrivacyPolicy = (TextView) rootView;

    return new DataConsentItemBinding((TextView) rootView, tvTermsConditionAndPrivacyPolicy);
  }
}
