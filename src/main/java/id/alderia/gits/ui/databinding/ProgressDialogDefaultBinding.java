/*
 * Wraps the progress_dialog_default layout so callers reach its progress bar and text label
 * through typed fields instead of repeated lookups. Callers either inflate the layout, which
 * passes the new root to bind, or call bind on a view that is already inflated. bind looks up each
 * required child by ID and builds the holder only when all of them are found. The fields are set
 * once in the private constructor and never change, so one instance stays tied to one view tree.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProgress;

  private ProgressDialogDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and the
    // attaching is done by addView below; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogDefaultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing child; for
    // example, if progressBar is found but txtProgress is not, the message names txtProgress.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      return new ProgressDialogDefaultBinding((RelativeLayout) rootView, progressBar, txtProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
