/*
 * Holds typed references to the radio button and text view of the item_sort layout, whose root is
 * a FrameLayout. inflate creates the layout and hands it to bind, which can also be called on its
 * own. bind looks up radioContent, then txtContent, and either builds the holder or throws for the
 * first id not found.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSortBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Final and set once, so the holder always refers to the same button.
   */
  public final RadioButton radioContent;

  public final TextView txtContent;

  private ItemSortBinding(FrameLayout rootView, RadioButton radioContent,
      TextView txtContent) {
    this.rootView = rootView;
    this.radioContent = radioContent;
    this.txtContent = txtContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach set to false so root is the layout rather than parent; attaching
   * by hand needs a non-null parent if attachToParent is true.
   */
  public static ItemSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, the error names radioContent, since it is looked up first.
   */
  public static ItemSortBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.radioContent;
      RadioButton radioContent = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSortBinding((FrameLayout) rootView, radioContent, txtContent);
    }
    // Turns the int id into a name such as package:id/txtContent for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
