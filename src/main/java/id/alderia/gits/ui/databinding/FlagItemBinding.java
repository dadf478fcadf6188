/*
 * Binds the flag list item layout, a ConstraintLayout that holds a logo image, a LinearLayout
 * container and three text views. inflate creates the layout and passes its root to bind. bind
 * looks each child up by id in field order and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FlagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlagLogo;

  @NonNull
  public final LinearLayout linFlagContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtFlagCode;

  @NonNull
  public final TextView txtFlagName;

  private FlagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFlagLogo,
      @NonNull LinearLayout linFlagContainer, @NonNull TextView textView,
      @NonNull TextView txtFlagCode, @NonNull TextView txtFlagName) {
    this.rootView = rootView;
    this.imgFlagLogo = imgFlagLogo;
    this.linFlagContainer = linFlagContainer;
    this.textView = textView;
    this.txtFlagCode = txtFlagCode;
    this.txtFlagName = txtFlagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is decided only by attachToParent below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      id = R.id.img_flag_logo;
      ImageView imgFlagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagLogo == null) {
        break missingId;
      }

      id = R.id.lin_flag_container;
      LinearLayout linFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (linFlagContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      // A view that has this id but is not a TextView fails with ClassCastException on assignment
      // rather than taking the missing-view path.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_flag_code;
      TextView txtFlagCode = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagCode == null) {
        break missingId;
      }

      id = R.id.txt_flag_name;
      TextView txtFlagName = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagName == null) {
        break missingId;
      }

      // The returned binding keeps references to the found views, and the root must be a
      // ConstraintLayout for the cast.
      return new FlagItemBinding((ConstraintLayout) rootView, imgFlagLogo, linFlagContainer,
          textView, txtFlagCode, txtFlagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
