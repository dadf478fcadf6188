/*
 * Binds item_dir_list_file_picker, a LinearLayout root with an arrow image and a name text view,
 * to typed fields. Either inflate overload creates the layout and passes the root to bind. bind
 * looks up both ids and builds the binding only when both exist.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDirListFilePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgArrow;

  public final AppCompatTextView tvName;

  private ItemDirListFilePickerBinding(LinearLayout rootView,
      AppCompatImageView imgArrow, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDirListFilePickerBinding inflate(LayoutInflater inflater) {
    // Creates an unattached root; with no parent, its layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemDirListFilePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dir_list_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDirListFilePickerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // imgArrow is checked before tvName; if imgArrow is absent, id stays at R.id.imgArrow and the
    // message names it.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDirListFilePickerBinding((LinearLayout) rootView, imgArrow, tvName);
    }
    // Reached only by a break, with id holding the first absent view; the thrown exception carries
    // its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
