/*
 * Binds the item_car_model layout: a ConstraintLayout root holding a CheckBox and a plain View.
 * rootParent refers to the root itself, not to a looked-up child. Both inflate overloads finish in
 * bind, which throws with the name of the first required child that is absent.
 */
package id.alderia.gits.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.master.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final View view;

  private ItemCarModelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox radioButton,
      @NonNull ConstraintLayout rootParent, @NonNull View view) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rootParent = rootParent;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to cast, with the
    // parent used only for layout params; attachToParent true then adds it manually and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.radioButton;
      CheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootParent comes from casting the root between the two lookups; a root of another type
      // fails with ClassCastException after the CheckBox is found but before view is checked.
      ConstraintLayout rootParent = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCarModelBinding((ConstraintLayout) rootView, radioButton, rootParent, view);
    }
    // Only a break leads here, leaving id as R.id.radioButton or R.id.view, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
