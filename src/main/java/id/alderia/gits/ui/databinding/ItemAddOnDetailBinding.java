/*
 * Binds item_add_on_detail, whose whole layout is one TextView, so the root and the only field are
 * the same view. bind performs no id lookup; it checks for null and casts.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.alderia.gits.ui.R;

public final class ItemAddOnDetailBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvAddOnTitle;

  private ItemAddOnDetailBinding(TextView rootView, TextView tvAddOnTitle) {
    this.rootView = rootView;
    this.tvAddOnTitle = tvAddOnTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemAddOnDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddOnDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_on_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddOnDetailBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null would be
    // returned; instead a NullPointerException with message "rootView" is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvAddOnTitle = (TextView) rootView;

    return new ItemAddOnDetailBinding((TextView) rootView, tvAddOnTitle);
  }
}
