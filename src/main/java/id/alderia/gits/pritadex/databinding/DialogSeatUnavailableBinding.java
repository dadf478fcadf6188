/*
 * Binds the dialog_seat_unavailable layout: a ConstraintLayout root with a MaterialButton,
 * description and title text views, and an image. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to parent, then hands it to bind. bind resolves the four
 * children by id in a fixed order and only builds the holder when all are present.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSeatUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView title;

  /**
   * All arguments come from bind's lookups, so every field is non-null once an instance exists.
   */
  private DialogSeatUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView description, @NonNull ImageView imageView4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.description = description;
    this.imageView4 = imageView4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seat_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatUnavailableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order btn_ok, description, imageView4, title decides which id is reported; with
      // description and title both absent, the error names description.
      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even after
      // all four children were found.
      return new DialogSeatUnavailableBinding((ConstraintLayout) rootView, btnOk, description,
          imageView4, title);
    }
    // getResourceName turns the numeric id back into a name such as package:id/title so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
