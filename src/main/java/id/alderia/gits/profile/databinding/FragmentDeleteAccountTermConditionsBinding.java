/*
 * Binds the delete-account terms layout: a delete button, an agreement checkbox, the nested step
 * header and a terms text view under a ConstraintLayout root. bind checks the children in that
 * order and hands the header's own children to DeleteAccountStepLayoutBinding.bind. It throws a
 * NullPointerException naming the first missing ID.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountTermConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CheckBox cbAgreeTermConditions;

  /**
   * Uses the same DeleteAccountStepLayoutBinding as the reason binding, so changing that layout's
   * required views affects both bindings.
   */
  @NonNull
  public final DeleteAccountStepLayoutBinding stepLayout;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  private FragmentDeleteAccountTermConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull CheckBox cbAgreeTermConditions,
      @NonNull DeleteAccountStepLayoutBinding stepLayout,
      @NonNull AppCompatTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbAgreeTermConditions = cbAgreeTermConditions;
    this.stepLayout = stepLayout;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountTermConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountTermConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the binding's root is always the inflated view
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_term_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountTermConditionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Reaching the return means every lookup found its view; any break goes to the throw with id
    // still set.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbAgreeTermConditions;
      CheckBox cbAgreeTermConditions = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeTermConditions == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      // Found as a plain View first, so a missing header is reported by this method with the
      // stepLayout ID.
      View stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }
      // A view missing inside the header throws from the nested bind before tvTermsAndConditions
      // is checked.
      DeleteAccountStepLayoutBinding binding_stepLayout = DeleteAccountStepLayoutBinding.bind(stepLayout);

      id = R.id.tvTermsAndConditions;
      AppCompatTextView tvTermsAndConditions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs last, after all children are found.
      return new FragmentDeleteAccountTermConditionsBinding((ConstraintLayout) rootView, btnDelete,
          cbAgreeTermConditions, binding_stepLayout, tvTermsAndConditions);
    }
    // The message carries the full resource name of the first ID not found, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
