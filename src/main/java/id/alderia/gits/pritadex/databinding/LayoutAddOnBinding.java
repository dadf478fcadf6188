/*
 * Binds the layout_add_on layout: a ConstraintLayout root with a RecyclerView and a label text
 * view. inflate builds the tree and passes it to bind, which checks for the list first and the
 * label second. The binding is constructed only when both exist. It sets no adapter or layout
 * manager on rvAddOn, so whatever fills the list must do that through the field.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAddOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddOn;

  @NonNull
  public final TextView tvAddOnLabel;

  private LayoutAddOnBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAddOn,
      @NonNull TextView tvAddOnLabel) {
    this.rootView = rootView;
    this.rvAddOn = rvAddOn;
    this.tvAddOnLabel = tvAddOnLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. It is added to parent
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The list is looked up before the label. If both are absent, id still holds R.id.rv_add_on at
    // the break, and the message names rv_add_on.
    missingId: {
      id = R.id.rv_add_on;
      RecyclerView rvAddOn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddOn == null) {
        break missingId;
      }

      id = R.id.tv_add_on_label;
      TextView tvAddOnLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnLabel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other
      // root, even after both children were found.
      return new LayoutAddOnBinding((ConstraintLayout) rootView, rvAddOn, tvAddOnLabel);
    }
    // Reached only through a break. The failing id is converted to its package:id/entry name, so
    // the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
