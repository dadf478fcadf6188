/*
 * Binds the fragment_check_list_dialog layout, whose root is a RelativeLayout, to typed fields for
 * a close image button, a select button, a RecyclerView and a title text view. Both inflate
 * overloads build the layout and funnel into bind. bind resolves the four ids in order and only
 * then constructs the object. Any absent id ends in a NullPointerException that names it.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCheckListDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageButton btnClose;

  public final MaterialButton btnSelect;

  public final RecyclerView rvChecklist;

  public final AppCompatTextView tvTitle;

  private FragmentCheckListDialogBinding(RelativeLayout rootView,
      AppCompatImageButton btnClose, MaterialButton btnSelect,
      RecyclerView rvChecklist, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.rvChecklist = rvChecklist;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCheckListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCheckListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; attaching is left to addView, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_check_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCheckListDialogBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run btnClose, btnSelect, rvChecklist, tvTitle; if both rvChecklist and tvTitle were
    // absent, id would stop at rvChecklist and only that name would reach the error.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      MaterialButton btnSelect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rvChecklist;
      RecyclerView rvChecklist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new FragmentCheckListDialogBinding((RelativeLayout) rootView, btnClose, btnSelect,
          rvChecklist, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
