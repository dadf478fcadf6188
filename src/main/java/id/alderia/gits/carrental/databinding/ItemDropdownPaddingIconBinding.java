/*
 * Has the same shape as ItemDropdownBinding, one text_dropdown TextView under a ConstraintLayout
 * root, but inflates item_dropdown_padding_icon. inflate produces the tree and delegates to bind,
 * which either returns a binding with the text view set or throws naming the missing id.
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

public final class ItemDropdownPaddingIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textDropdown;

  private ItemDropdownPaddingIconBinding(ConstraintLayout rootView,
      TextView textDropdown) {
    this.rootView = rootView;
    this.textDropdown = textDropdown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDropdownPaddingIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDropdownPaddingIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root; the caller's
    // choice is applied by addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_dropdown_padding_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDropdownPaddingIconBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_dropdown;
      // The only lookup, so text_dropdown is the only id the message can ever name.
      TextView textDropdown = ViewBindings.findChildViewById(rootView, id);
      if (textDropdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDropdownPaddingIconBinding((ConstraintLayout) rootView, textDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
