/*
 * Gives typed access to the single TextView of the item_dropdown layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which is also the entry point for an
 * already inflated view; bind throws rather than return a binding without the text view.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDropdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textDropdown;

  private ItemDropdownBinding(ConstraintLayout rootView,
      TextView textDropdown) {
    this.rootView = rootView;
    this.textDropdown = textDropdown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDropdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate always returns the layout root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDropdownBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_dropdown;
      TextView textDropdown = ViewBindings.findChildViewById(rootView, id);
      if (textDropdown == null) {
        break missingId;
      }

      // Reached only when text_dropdown was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemDropdownBinding((ConstraintLayout) rootView, textDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
