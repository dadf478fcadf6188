/*
 * Binds a list-item layout whose ConstraintLayout root holds two TextViews that bind finds by id.
 * The inflate overloads build the layout and delegate to bind, which either returns a binding
 * holding both views or throws naming the one it could not find.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemDataPenumpangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPassangerName;

  @NonNull
  public final TextView txtPassangerNo;

  private ItemDataPenumpangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPassangerName, @NonNull TextView txtPassangerNo) {
    this.rootView = rootView;
    this.txtPassangerName = txtPassangerName;
    this.txtPassangerNo = txtPassangerNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPenumpangBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root returned by
    // getRoot is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPenumpangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558747, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPenumpangBinding bind(@NonNull View rootView) {
    int id;
    // If the first TextView is missing, the break skips the second lookup and the first id is the
    // one reported.
    missingId: {
      id = 2131364664;
      TextView txtPassangerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPassangerName == null) {
        break missingId;
      }

      id = 2131364665;
      TextView txtPassangerNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPassangerNo == null) {
        break missingId;
      }

      // Both TextViews are non-null here, and the root is cast to ConstraintLayout, which fails
      // for any other root class.
      return new ItemDataPenumpangBinding((ConstraintLayout) rootView, txtPassangerName,
          txtPassangerNo);
    }
    // The id left in the local variable identifies the failed lookup and is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
