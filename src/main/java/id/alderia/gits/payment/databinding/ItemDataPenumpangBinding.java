/*
 * Gives typed access to the two text views of the item_data_penumpang layout, which sit under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind resolves both
 * children by id and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDataPenumpangBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView txtPassangerName;

  public final TextView txtPassangerNo;

  private ItemDataPenumpangBinding(ConstraintLayout rootView,
      TextView txtPassangerName, TextView txtPassangerNo) {
    this.rootView = rootView;
    this.txtPassangerName = txtPassangerName;
    this.txtPassangerNo = txtPassangerNo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDataPenumpangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDataPenumpangBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the item's root and can
    // be added to the parent by the line below or later by a container.
    View root = inflater.inflate(R.layout.item_data_penumpang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDataPenumpangBinding bind(View rootView) {
    int id;
    missingId: {
      // The name view is looked up before the number view, so if both are missing the error names
      // txtPassangerName.
      id = R.id.txtPassangerName;
      TextView txtPassangerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPassangerName == null) {
        break missingId;
      }

      id = R.id.txtPassangerNo;
      TextView txtPassangerNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPassangerNo == null) {
        break missingId;
      }

      return new ItemDataPenumpangBinding((ConstraintLayout) rootView, txtPassangerName, txtPassangerNo);
    }
    // id holds the missing view's id, because each break happens right after that id is assigned
    // and looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
