/*
 * Wraps the LinearLayout root of the progress_dialog layout. The layout has no bound children, so
 * bind only null-checks the root and casts it.
 */
package id.gits.gitsmvvmkotlin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import id.gits.gitsmvvmkotlin.R;

public final class ProgressDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ProgressDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressDialogBinding bind(View rootView) {
    // With no child lookup here, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressDialogBinding((LinearLayout) rootView);
  }
}
