/*
 * Binds the item_general_filter layout, whose one exposed child is a CheckBox inside a FrameLayout
 * root. With a single lookup, bind needs no labeled block: it checks the one result directly and
 * throws with the resource name when the CheckBox is absent.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGeneralFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox filter;

  private ItemGeneralFilterBinding(@NonNull FrameLayout rootView, @NonNull CheckBox filter) {
    this.rootView = rootView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment is done by addView below.
    View root = inflater.inflate(R.layout.item_general_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralFilterBinding bind(@NonNull View rootView) {
    // The id is used inline because there is only one lookup, so no variable needs to remember
    // which id failed.
    CheckBox filter = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.filter);
    if (filter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filter);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
    return new ItemGeneralFilterBinding((FrameLayout) rootView, filter);
  }
}
