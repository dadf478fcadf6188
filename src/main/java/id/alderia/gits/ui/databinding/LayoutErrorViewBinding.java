/*
 * Binds layout_error_view, whose root is a NestedScrollView, with two MaterialButtons, an image,
 * and title and description texts. Both inflate overloads delegate to bind. bind resolves all five
 * children before building the binding and throws naming the first id it cannot find. Callers set
 * the text and click handlers through the public fields, and show the screen through getRoot.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutErrorViewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container rather than its
   * content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAlternateError;

  @NonNull
  public final MaterialButton btnError;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatTextView tvDescriptionError;

  @NonNull
  public final AppCompatTextView tvTitleError;

  private LayoutErrorViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAlternateError, @NonNull MaterialButton btnError,
      @NonNull AppCompatImageView imgError, @NonNull AppCompatTextView tvDescriptionError,
      @NonNull AppCompatTextView tvTitleError) {
    this.rootView = rootView;
    this.btnAlternateError = btnAlternateError;
    this.btnError = btnError;
    this.imgError = imgError;
    this.tvDescriptionError = tvDescriptionError;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens on the next lines, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The alternate button is looked up first, so a layout missing both buttons reports
      // btnAlternateError.
      id = R.id.btnAlternateError;
      MaterialButton btnAlternateError = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAlternateError == null) {
        break missingId;
      }

      id = R.id.btnError;
      MaterialButton btnError = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.tvDescriptionError;
      AppCompatTextView tvDescriptionError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionError == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      AppCompatTextView tvTitleError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; any other root type throws ClassCastException
      // here.
      return new LayoutErrorViewBinding((NestedScrollView) rootView, btnAlternateError, btnError,
          imgError, tvDescriptionError, tvTitleError);
    }
    // id is the resource id whose lookup returned null, turned into its full name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
