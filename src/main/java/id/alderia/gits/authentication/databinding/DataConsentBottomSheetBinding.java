/*
 * Binds data_consent_bottom_sheet, whose root is a NestedScrollView holding two MaterialButtons, a
 * CheckBox, a RecyclerView, a TabLayout and two TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the seven children one by one and the constructor stores them in
 * public final fields, so callers reach each view directly. A binding is only created when all
 * seven lookups succeed; the first failure throws with that view's resource name.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class DataConsentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final CheckBox checkboxTermsConditionAndPrivacyPolicy;

  /**
   * Although the name says scroll view, the field is typed RecyclerView, and bind reads the view
   * with that type.
   */
  @NonNull
  public final RecyclerView scrollViewTermsConditionAndPrivacyPolicy;

  @NonNull
  public final TabLayout tabTermsConditionAndPrivacyPolicy;

  @NonNull
  public final TextView tvTermsConditionAndPrivacyPolicyLabel;

  @NonNull
  public final TextView tvTermsConditionAndPrivacyPolicyLastUpdated;

  private DataConsentBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull CheckBox checkboxTermsConditionAndPrivacyPolicy,
      @NonNull RecyclerView scrollViewTermsConditionAndPrivacyPolicy,
      @NonNull TabLayout tabTermsConditionAndPrivacyPolicy,
      @NonNull TextView tvTermsConditionAndPrivacyPolicyLabel,
      @NonNull TextView tvTermsConditionAndPrivacyPolicyLastUpdated) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkboxTermsConditionAndPrivacyPolicy = checkboxTermsConditionAndPrivacyPolicy;
    this.scrollViewTermsConditionAndPrivacyPolicy = scrollViewTermsConditionAndPrivacyPolicy;
    this.tabTermsConditionAndPrivacyPolicy = tabTermsConditionAndPrivacyPolicy;
    this.tvTermsConditionAndPrivacyPolicyLabel = tvTermsConditionAndPrivacyPolicyLabel;
    this.tvTermsConditionAndPrivacyPolicyLastUpdated = tvTermsConditionAndPrivacyPolicyLastUpdated;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached by hand on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.data_consent_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataConsentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. For example, if both buttons are
    // found but the checkbox is not, the buttons already found are discarded and id still holds
    // checkboxTermsConditionAndPrivacyPolicy for the message.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.checkboxTermsConditionAndPrivacyPolicy;
      CheckBox checkboxTermsConditionAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsConditionAndPrivacyPolicy == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // of another class at this ID throws ClassCastException instead of breaking out to the
      // missing-ID path.
      id = R.id.scrollViewTermsConditionAndPrivacyPolicy;
      RecyclerView scrollViewTermsConditionAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTermsConditionAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tabTermsConditionAndPrivacyPolicy;
      TabLayout tabTermsConditionAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tabTermsConditionAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionAndPrivacyPolicyLabel;
      TextView tvTermsConditionAndPrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionAndPrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionAndPrivacyPolicyLastUpdated;
      TextView tvTermsConditionAndPrivacyPolicyLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionAndPrivacyPolicyLastUpdated == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; the cast requires the root to be a
      // NestedScrollView.
      return new DataConsentBottomSheetBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          checkboxTermsConditionAndPrivacyPolicy, scrollViewTermsConditionAndPrivacyPolicy,
          tabTermsConditionAndPrivacyPolicy, tvTermsConditionAndPrivacyPolicyLabel,
          tvTermsConditionAndPrivacyPolicyLastUpdated);
    }
    // Reached only through a break, with id naming the first view that was not found;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
