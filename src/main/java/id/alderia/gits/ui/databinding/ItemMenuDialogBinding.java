/*
 * Binds item_menu_dialog, a LinearLayout row whose only typed child is an AppCompatTextView with
 * id tvMenu. Both inflate overloads end in bind, which looks that view up beneath the root. When
 * the view is absent, bind throws a NullPointerException naming the id.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenu;

  private ItemMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without adding the
    // view. The one-argument inflate passes null, so the row gets no parent-derived params.
    View root = inflater.inflate(R.layout.item_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvMenu;
      // findChildViewById searches beneath rootView, so the root is not matched itself even if it
      // carries this id.
      AppCompatTextView tvMenu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemMenuDialogBinding((LinearLayout) rootView, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
