/*
 * Binds the item_choice layout, a LinearLayoutCompat root holding a RadioButton and a TextView, to
 * typed fields. inflate builds the tree and calls bind, which finds both children in order and
 * throws naming the first one absent, so a returned binding always has both fields set.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChoiceBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RadioButton radioButton;

  public final TextView tvName;

  private ItemChoiceBinding(LinearLayoutCompat rootView,
      RadioButton radioButton, TextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate; attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  public static ItemChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChoiceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // radioButton is checked first, so if both views are missing, the message names radioButton.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even though
      // both children were found.
      return new ItemChoiceBinding((LinearLayoutCompat) rootView, radioButton, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
