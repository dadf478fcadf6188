/*
 * Binds the delete-account reason layout, rooted at a NestedScrollView. It holds a button, a
 * free-text EditText, a ConstraintLayout, a RecyclerView, two plain spacer views, the nested step
 * header and two text views. bind looks up each child in field order. It wraps the stepLayout
 * child with DeleteAccountStepLayoutBinding.bind, so that header's own children are checked there.
 * Any absent view ends in a NullPointerException naming it.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText edAnotherReason;

  /**
   * This field is a child of the layout and is unrelated to the ViewGroup parent argument of
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Held as plain View, so any view class in the layout passes here and for spaceBelowRv.
   */
  @NonNull
  public final View spaceBelowEd;

  @NonNull
  public final View spaceBelowRv;

  /**
   * A child binding rather than a view; its root view is reached through stepLayout.getRoot().
   */
  @NonNull
  public final DeleteAccountStepLayoutBinding stepLayout;

  @NonNull
  public final AppCompatTextView tvWhyLeaveAlderia;

  @NonNull
  public final AppCompatTextView tvWhyLeaveAlderiaDescription;

  private FragmentDeleteAccountReasonBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText edAnotherReason,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvReason, @NonNull View spaceBelowEd,
      @NonNull View spaceBelowRv, @NonNull DeleteAccountStepLayoutBinding stepLayout,
      @NonNull AppCompatTextView tvWhyLeaveAlderia,
      @NonNull AppCompatTextView tvWhyLeaveAlderiaDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edAnotherReason = edAnotherReason;
    this.parent = parent;
    this.rvReason = rvReason;
    this.spaceBelowEd = spaceBelowEd;
    this.spaceBelowRv = spaceBelowRv;
    this.stepLayout = stepLayout;
    this.tvWhyLeaveAlderia = tvWhyLeaveAlderia;
    this.tvWhyLeaveAlderiaDescription = tvWhyLeaveAlderiaDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // A break from this block jumps to the throw below with id set to the view that was not found.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edAnotherReason;
      EditText edAnotherReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edAnotherReason == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.spaceBelowEd;
      View spaceBelowEd = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowEd == null) {
        break missingId;
      }

      id = R.id.spaceBelowRv;
      View spaceBelowRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowRv == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      // The header is first found as a plain View so that a missing header reports this ID before
      // the nested bind runs.
      View stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }
      // A view missing inside the header throws from the nested bind with that view's ID and never
      // reaches this method's own error path; tvWhyLeaveAlderia is then not checked.
      DeleteAccountStepLayoutBinding binding_stepLayout = DeleteAccountStepLayoutBinding.bind(stepLayout);

      id = R.id.tvWhyLeaveAlderia;
      AppCompatTextView tvWhyLeaveAlderia = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhyLeaveAlderia == null) {
        break missingId;
      }

      id = R.id.tvWhyLeaveAlderiaDescription;
      AppCompatTextView tvWhyLeaveAlderiaDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhyLeaveAlderiaDescription == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only at the end; a wrong root type gives
      // ClassCastException.
      return new FragmentDeleteAccountReasonBinding((NestedScrollView) rootView, btnNext,
          edAnotherReason, parent, rvReason, spaceBelowEd, spaceBelowRv, binding_stepLayout,
          tvWhyLeaveAlderia, tvWhyLeaveAlderiaDescription);
    }
    // id is the last ID assigned in this method; the nested header lookups never change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
