/*
 * Binds the fragment_image_viewer_sheet layout, a FrameLayout root, to fields for a close icon, a
 * header ConstraintLayout, a PhotoView image, a progress bar, a grip icon and a title. Control
 * enters through an inflate overload or directly through bind. bind checks six ids one after
 * another and constructs the binding only when all are present. Otherwise it throws, naming the
 * first absent view.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageViewerSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView close;

  public final ConstraintLayout headerSection;

  public final PhotoView image;

  public final ProgressBar progress;

  public final ImageView sheetGrip;

  public final TextView title;

  private FragmentImageViewerSheetBinding(FrameLayout rootView, ImageView close,
      ConstraintLayout headerSection, PhotoView image,
      ProgressBar progress, ImageView sheetGrip, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.headerSection = headerSection;
    this.image = image;
    this.progress = progress;
    this.sheetGrip = sheetGrip;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent LayoutParams.
   */
  public static FragmentImageViewerSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageViewerSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_viewer_sheet, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageViewerSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in the order close, headerSection, image, progress, sheetGrip, title; the
    // block is left at the first one not found, so id names that view and later ones go unchecked.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      return new FragmentImageViewerSheetBinding((FrameLayout) rootView, close, headerSection,
          image, progress, sheetGrip, title);
    }
    // getResourceName yields the full "package:type/entry" form of id, e.g.
    // "<package>:id/sheetGrip" when only the grip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
