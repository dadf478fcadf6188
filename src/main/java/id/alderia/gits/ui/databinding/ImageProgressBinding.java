/*
 * Binds the image_progress layout, a FrameLayout holding an image and a progress bar, to typed
 * fields. inflate creates the layout and passes the root to bind. bind treats the root itself as
 * the container field and looks up the two children by id.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ImageProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  public final FrameLayout frameImageProgressContainer;

  public final ImageView imgProgress;

  public final ProgressBar progress;

  private ImageProgressBinding(FrameLayout rootView,
      FrameLayout frameImageProgressContainer, ImageView imgProgress,
      ProgressBar progress) {
    this.rootView = rootView;
    this.frameImageProgressContainer = frameImageProgressContainer;
    this.imgProgress = imgProgress;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageProgressBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before the child ids are checked.
    FrameLayout frameImageProgressContainer = (FrameLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks imgProgress, then progress; if imgProgress is absent the error names it and progress
    // is not searched for.
    missingId: {
      id = R.id.imgProgress;
      ImageView imgProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the container, so getRoot and
      // frameImageProgressContainer return the same view.
      return new ImageProgressBinding((FrameLayout) rootView, frameImageProgressContainer,
          imgProgress, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
