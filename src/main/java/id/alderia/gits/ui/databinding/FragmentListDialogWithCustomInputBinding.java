/*
 * Binds fragment_list_dialog_with_custom_input, a RelativeLayout root, to typed fields. The fields
 * cover a close button, a save button, an edit text, a ConstraintLayout Group, a RadioGroup and
 * two title text views. Both inflate overloads create the layout and delegate to bind. bind finds
 * all seven ids in order and constructs the binding only after every lookup succeeds. The Group is
 * looked up like any other view, so the layout must give it the groupCustomInput id or bind
 * throws.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListDialogWithCustomInputBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageButton btnClose;

  public final MaterialButton btnSave;

  public final AppCompatEditText edtCustomInput;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding them as children.
   */
  public final Group groupCustomInput;

  public final RadioGroup rgOptions;

  public final AppCompatTextView tvCustomInputTitle;

  public final AppCompatTextView tvTitle;

  private FragmentListDialogWithCustomInputBinding(RelativeLayout rootView,
      AppCompatImageButton btnClose, MaterialButton btnSave,
      AppCompatEditText edtCustomInput, Group groupCustomInput,
      RadioGroup rgOptions, AppCompatTextView tvCustomInputTitle,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.edtCustomInput = edtCustomInput;
    this.groupCustomInput = groupCustomInput;
    this.rgOptions = rgOptions;
    this.tvCustomInputTitle = tvCustomInputTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentListDialogWithCustomInputBinding inflate(LayoutInflater inflater) {
    // Null parent and false: nothing is attached and the root receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static FragmentListDialogWithCustomInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView below; attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_dialog_with_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListDialogWithCustomInputBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is btnClose, btnSave, edtCustomInput, groupCustomInput, rgOptions, tvCustomInputTitle,
    // tvTitle; e.g. if the edit text is absent, id stops at R.id.edtCustomInput and the last four
    // are not looked up.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtCustomInput;
      AppCompatEditText edtCustomInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCustomInput == null) {
        break missingId;
      }

      id = R.id.groupCustomInput;
      Group groupCustomInput = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCustomInput == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvCustomInputTitle;
      AppCompatTextView tvCustomInputTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomInputTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentListDialogWithCustomInputBinding((RelativeLayout) rootView, btnClose,
          btnSave, edtCustomInput, groupCustomInput, rgOptions, tvCustomInputTitle, tvTitle);
    }
    // The message carries the resource name, such as "<package>:id/edtCustomInput", not the raw
    // integer id, which makes a layout mismatch readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
