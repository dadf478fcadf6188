/*
 * Binds a layout of one line container and four text views under a ConstraintLayout root. The
 * reason and terms bindings reuse it as their nested stepLayout. inflate creates the views from
 * delete_account_step_layout, and bind finds each required child by ID, throwing on the first one
 * absent.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

public final class DeleteAccountStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat line;

  @NonNull
  public final AppCompatTextView tvFirstStep;

  @NonNull
  public final AppCompatTextView tvFirstStepDescription;

  @NonNull
  public final AppCompatTextView tvSecondStep;

  @NonNull
  public final AppCompatTextView tvSecondStepDescription;

  /**
   * Only bind calls this constructor, and only after every view has been found non-null.
   */
  private DeleteAccountStepLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat line, @NonNull AppCompatTextView tvFirstStep,
      @NonNull AppCompatTextView tvFirstStepDescription,
      @NonNull AppCompatTextView tvSecondStep,
      @NonNull AppCompatTextView tvSecondStepDescription) {
    this.rootView = rootView;
    this.line = line;
    this.tvFirstStep = tvFirstStep;
    this.tvFirstStepDescription = tvFirstStepDescription;
    this.tvSecondStep = tvSecondStep;
    this.tvSecondStepDescription = tvSecondStepDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can use its layout params; attaching happens below, so the
    // returned binding always holds the inflated root.
    View root = inflater.inflate(R.layout.delete_account_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountStepLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error, so id
    // always holds the last ID tried.
    missingId: {
      id = R.id.line;
      // Lookups run in this fixed order; if line and tvSecondStep are both absent, the error names
      // line.
      LinearLayoutCompat line = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFirstStep;
      AppCompatTextView tvFirstStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tvFirstStepDescription;
      AppCompatTextView tvFirstStepDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStepDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondStep;
      AppCompatTextView tvSecondStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tvSecondStepDescription;
      AppCompatTextView tvSecondStepDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStepDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type gives ClassCastException rather than a missing-ID error.
      return new DeleteAccountStepLayoutBinding((ConstraintLayout) rootView, line, tvFirstStep,
          tvFirstStepDescription, tvSecondStep, tvSecondStepDescription);
    }
    // getResourceName turns the int ID into its full name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
