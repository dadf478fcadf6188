/*
 * Binds a compound input layout: a ConstraintLayout root containing an EditText, an ImageView and
 * a TextView for error text. The inflate overloads build the layout and pass its root to bind.
 * bind finds the three children by id and throws for the first one missing, so a returned instance
 * always has all three.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class EditTextWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvErrorMessage;

  private EditTextWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView6,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView6 = imageView6;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. The explicit addView below does the
    // attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is edit_text, imageView6, tv_error_message. If imageView6 is missing, id
    // still holds its value at the break and tv_error_message is not searched.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root.
      return new EditTextWithImageBinding((ConstraintLayout) rootView, editText, imageView6,
          tvErrorMessage);
    }
    // The message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
