/*
 * Gives typed access to the view_detail_info layout: a small ProgressBar plus header and content
 * TextViews inside a ConstraintLayout root. inflate produces the view tree and optionally adds it
 * to parent. bind then resolves the three children in order and builds the holder only once every
 * one is found. Missing views are reported through a NullPointerException carrying the resource
 * name rather than a bare numeric ID.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressEtSmall;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHeader;

  private ViewDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressEtSmall, @NonNull TextView txtContent,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.progressEtSmall = progressEtSmall;
    this.txtContent = txtContent;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, even though the view is not attached at
    // this step.
    View root = inflater.inflate(R.layout.view_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all lookup failures. break skips straight to the
    // error path while id still holds the ID being searched for.
    missingId: {
      id = R.id.progressEtSmall;
      ProgressBar progressEtSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressEtSmall == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewDetailInfoBinding((ConstraintLayout) rootView, progressEtSmall, txtContent,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
