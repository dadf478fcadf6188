/*
 * Binds the sheetify_layout layout: a FrameLayout root holding a header section, a close image, a
 * grip image, a title and a content frame. inflate creates the tree and hands its root to bind,
 * and bind resolves five required children by ID in a fixed order, failing on the first one
 * absent. The fields are final and are filled only by the private constructor, so adding or
 * removing an exposed view means changing the fields, the constructor and bind together.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class SheetifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ImageView sheetGrip;

  @NonNull
  public final TextView title;

  private SheetifyLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout frameContent, @NonNull ConstraintLayout headerSection,
      @NonNull ImageView sheetGrip, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.frameContent = frameContent;
    this.headerSection = headerSection;
    this.sheetGrip = sheetGrip;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView does it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.sheetify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetifyLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // The lookup order decides which ID is reported: with both title and sheetGrip missing, the
    // break happens at sheetGrip and the message names it.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.sheetGrip;
      ImageView sheetGrip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sheetGrip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // after every child was found.
      return new SheetifyLayoutBinding((FrameLayout) rootView, close, frameContent,
          headerSection, sheetGrip, title);
    }
    // getResourceName turns the numeric ID into its resource name, a form like package:id/title,
    // so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
