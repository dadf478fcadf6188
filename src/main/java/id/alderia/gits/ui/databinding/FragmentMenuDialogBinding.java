/*
 * Binds fragment_menu_dialog, a LinearLayout root with a close image button, a RecyclerView for
 * the menu and a title, to typed final fields. Either inflate overload builds the layout and
 * passes it to bind. bind checks the three ids in order and throws, naming the first absent one.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMenuDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton btnClose;

  public final RecyclerView rvMenu;

  public final AppCompatTextView tvTitle;

  private FragmentMenuDialogBinding(LinearLayout rootView,
      AppCompatImageButton btnClose, RecyclerView rvMenu,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuDialogBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentMenuDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuDialogBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // btnClose, rvMenu, tvTitle are searched in that order; if rvMenu is absent, tvTitle is never
    // searched and id names rvMenu.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException even though all
      // three children were found.
      return new FragmentMenuDialogBinding((LinearLayout) rootView, btnClose, rvMenu, tvTitle);
    }
    // Shares its name with the block label, but Java keeps labels in a separate namespace, so this
    // local String does not clash with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
