/*
 * Binds the activity_main layout: it inflates the layout, looks up the required frame child by id,
 * and wraps the ConstraintLayout root and that child in one object. Both inflate overloads go
 * through bind, which throws if the frame is absent.
 */
package id.gits.gitsmvvmkotlin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.gits.gitsmvvmkotlin.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frame;

  private ActivityMainBinding(ConstraintLayout rootView, FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the root by hand.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block to report the missing view when a required child is absent.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
