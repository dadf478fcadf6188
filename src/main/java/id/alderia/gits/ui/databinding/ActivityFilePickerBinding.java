/*
 * Binds the file-picker layout to typed fields. inflate builds the view tree from the resource and
 * passes its root to bind, which looks up the directory list, the file list, the permission
 * button, the rationale container and the toolbar by ID. If any of them is missing, binding stops
 * with an exception that names its resource, so a constructed binding never holds a null field.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dirTreeView;

  @NonNull
  public final RecyclerView filesTreeView;

  @NonNull
  public final Button permissionButton;

  @NonNull
  public final LinearLayout rationaleView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dirTreeView, @NonNull RecyclerView filesTreeView,
      @NonNull Button permissionButton, @NonNull LinearLayout rationaleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dirTreeView = dirTreeView;
    this.filesTreeView = filesTreeView;
    this.permissionButton = permissionButton;
    this.rationaleView = rationaleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Lookups run in field order; the first null breaks out of this block to the throw, and id
    // still holds the ID that failed.
    missingId: {
      id = R.id.dir_tree_view;
      RecyclerView dirTreeView = ViewBindings.findChildViewById(rootView, id);
      if (dirTreeView == null) {
        break missingId;
      }

      id = R.id.files_tree_view;
      RecyclerView filesTreeView = ViewBindings.findChildViewById(rootView, id);
      if (filesTreeView == null) {
        break missingId;
      }

      id = R.id.permission_button;
      Button permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.rationale_view;
      LinearLayout rationaleView = ViewBindings.findChildViewById(rootView, id);
      if (rationaleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFilePickerBinding((ConstraintLayout) rootView, dirTreeView,
          filesTreeView, permissionButton, rationaleView, toolbar);
    }
    // getResourceName gives a package:type/entry string; for example, a missing toolbar produces a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
