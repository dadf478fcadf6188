/*
 * Binds the item_sort layout, a FrameLayout root holding a radio button and a text view. Both
 * inflate overloads end in bind, which finds the two children in order and fails with the resource
 * name of the first one that is missing. The resulting object only carries references and holds no
 * other state.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioContent;

  @NonNull
  public final TextView txtContent;

  private ItemSortBinding(@NonNull FrameLayout rootView, @NonNull RadioButton radioContent,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.radioContent = radioContent;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so attaching stays
    // under the caller's flag. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // radio_content is checked before txt_content, so a layout lacking both reports radio_content.
    // id keeps the id of the lookup that failed for the message below.
    missingId: {
      id = R.id.radio_content;
      RadioButton radioContent = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once both children
      // are found.
      return new ItemSortBinding((FrameLayout) rootView, radioContent, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
