/*
 * Binds one row of the option sheet list to typed fields: a FrameLayout root with a radio button
 * and a text view. inflate builds the row and passes it to bind. bind returns a binding only when
 * both views are found and throws otherwise.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the item_sheet_option.xml file.
 */
public final class ItemSheetOptionBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioContent;

  @NonNull
  public final TextView txtContent;

  private ItemSheetOptionBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioContent, @NonNull TextView txtContent) {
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
  public static ItemSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the inflated row. Attaching is done below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.radio_content;
      RadioButton radioContent = ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemSheetOptionBinding((FrameLayout) rootView, radioContent, txtContent);
    }
    // Converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
