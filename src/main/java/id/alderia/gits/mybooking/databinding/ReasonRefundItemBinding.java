/*
 * Binds the reason_refund_item layout, whose RelativeLayout root holds a radio button, an edit
 * field, two text views and a plain view. inflate creates the tree, and bind checks that all five
 * ids are present before building the binding. If an id is absent, bind throws a
 * NullPointerException that names the first one missing.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class ReasonRefundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputReason;

  @NonNull
  public final RadioButton radioContent;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtWarningInputReason;

  private ReasonRefundItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputReason,
      @NonNull RadioButton radioContent, @NonNull View separator, @NonNull TextView txtContent,
      @NonNull TextView txtWarningInputReason) {
    this.rootView = rootView;
    this.inputReason = inputReason;
    this.radioContent = radioContent;
    this.separator = separator;
    this.txtContent = txtContent;
    this.txtWarningInputReason = txtWarningInputReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reason_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null. The root is cast to RelativeLayout last, so a wrong root
   * type shows up as ClassCastException only when all ids exist.
   */
  @NonNull
  public static ReasonRefundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.input_reason;
      EditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.radioContent;
      RadioButton radioContent = ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_warning_input_reason;
      TextView txtWarningInputReason = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningInputReason == null) {
        break missingId;
      }

      return new ReasonRefundItemBinding((RelativeLayout) rootView, inputReason, radioContent,
          separator, txtContent, txtWarningInputReason);
    }
    // For example, if input_reason and txt_content are both absent, only input_reason is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
