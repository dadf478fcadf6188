/*
 * Binds item_add_on_cart, a LinearLayout root with an info image and a title text view, to typed
 * fields. inflate builds the layout and hands the root to bind. bind finds both ids before
 * constructing the binding.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddOnCartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivInfo;

  public final TextView tvAddOnTitle;

  private ItemAddOnCartBinding(LinearLayout rootView, ImageView ivInfo,
      TextView tvAddOnTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvAddOnTitle = tvAddOnTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAddOnCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddOnCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent shapes only LayoutParams; adding to it is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_on_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddOnCartBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // ivInfo is checked first, so when both views are absent the error names ivInfo and
    // tvAddOnTitle is not searched for.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAddOnTitle;
      TextView tvAddOnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ItemAddOnCartBinding((LinearLayout) rootView, ivInfo, tvAddOnTitle);
    }
    // The int id is turned into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
