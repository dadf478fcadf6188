/*
 * Wraps an inflated item_grid_file_picker layout so callers reach its square image and its text
 * view through fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * both children under the root and throws if either is absent, so a returned binding never holds a
 * null view.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;
import id.alderia.gits.ui.component.SquareImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGridFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView imgFile;

  @NonNull
  public final TextView tvFile;

  private ItemGridFilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView imgFile, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridFilePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Views are checked in this order, so if both are missing the error names img_file and never
      // reaches tv_file.
      id = R.id.img_file;
      SquareImageView imgFile = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ItemGridFilePickerBinding((LinearLayout) rootView, imgFile, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
