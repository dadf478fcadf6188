/*
 * Binds the toolbar layout, whose root view is itself the Toolbar, together with its required
 * title TextView. inflate calls bind, which reuses the root as the toolbar field and looks up the
 * title by id. It throws with the resource name when the title is missing.
 */
package id.gits.gitsmvvmkotlin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import id.gits.gitsmvvmkotlin.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  public final TextView txtToolbarTitle;

  private ToolbarBinding(Toolbar rootView, Toolbar toolbar,
      TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a null parent must not be paired with attachToParent true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBinding bind(View rootView) {
    // Leaves the block to report the missing view when a required child is absent.
    int id;
    missingId: {
      // The root doubles as the toolbar, so rootView and toolbar point to the same object. A root
      // that is not a Toolbar fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;


      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, toolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
