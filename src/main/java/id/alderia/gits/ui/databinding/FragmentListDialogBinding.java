/*
 * Binds fragment_list_dialog to typed final fields. Its RelativeLayout root holds a close image
 * button, a RadioGroup of options and a title. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind verifies the three ids before
 * constructing the binding.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageButton btnClose;

  public final RadioGroup rgOptions;

  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, so every argument has already passed its null check.
   */
  private FragmentListDialogBinding(RelativeLayout rootView,
      AppCompatImageButton btnClose, RadioGroup rgOptions,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rgOptions = rgOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListDialogBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The three lookups run in field order; with rgOptions absent, id stays at R.id.rgOptions and
    // tvTitle is never searched for.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentListDialogBinding((RelativeLayout) rootView, btnClose, rgOptions, tvTitle);
    }
    // Throws rather than returning null, so callers of bind or inflate get either a complete
    // binding or an exception whose message carries the absent id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
