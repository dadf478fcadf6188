/*
 * Binds the section_verification_photo layout: a FrameLayout root with eight children looked up by
 * id, among them a ProgressBar, a Guideline and a plain View. Both inflate overloads end in bind.
 * bind checks every id in field order and leaves at the first missing one with an error that names
 * it; otherwise it passes all eight to the private constructor. getRoot then returns the same
 * FrameLayout that bind received.
 */
package id.alderia.gits.verification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.alderia.gits.verification.R;

import androidx.viewbinding.ViewBindings;

public final class SectionVerificationPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ConstraintLayout frameEmpty;

  /**
   * A Guideline is a ConstraintLayout layout helper, yet bind still requires it by id like any
   * other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed only as View, so a widget of any class with this id passes the cast; only its absence
   * fails.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private SectionVerificationPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnChange, @NonNull ConstraintLayout frameEmpty,
      @NonNull Guideline guideline2, @NonNull ImageView icon, @NonNull ProgressBar progress,
      @NonNull View separator, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.frameEmpty = frameEmpty;
    this.guideline2 = guideline2;
    this.icon = icon;
    this.progress = progress;
    this.separator = separator;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVerificationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVerificationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent just provides LayoutParams, and
    // attachToParent true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.section_verification_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVerificationPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      ConstraintLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // findChildViewById returns a generic type; a view with the guideline2 id that is not a
      // Guideline throws ClassCastException at this assignment instead of taking the missingId
      // path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to FrameLayout here, so a
      // root of another class throws after every child was found.
      return new SectionVerificationPhotoBinding((FrameLayout) rootView, btnChange, frameEmpty,
          guideline2, icon, progress, separator, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
