/*
 * Maps the layout_car_detail_package layout onto two RecyclerViews and a text view under a
 * LinearLayoutCompat root. inflate creates the layout and hands it to bind, and callers may also
 * pass an existing view straight to bind. bind resolves the three ids in a fixed order, then
 * either returns a holder with final fields or throws for the first absent id. The holder only
 * holds references; setting up the lists, such as adapters, is left to its callers.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCarDetailPackageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Both RecyclerView fields are separate lookups by distinct ids, so the two lists never share an
   * instance.
   */
  public final RecyclerView rvAdditionalRequirementExclude;

  public final RecyclerView rvAdditionalRequirementInclude;

  public final TextView tvPackageType;

  /**
   * Private so that bind, which checks every view first, is the only way to build a holder.
   */
  private LayoutCarDetailPackageBinding(LinearLayoutCompat rootView,
      RecyclerView rvAdditionalRequirementExclude,
      RecyclerView rvAdditionalRequirementInclude, TextView tvPackageType) {
    this.rootView = rootView;
    this.rvAdditionalRequirementExclude = rvAdditionalRequirementExclude;
    this.rvAdditionalRequirementInclude = rvAdditionalRequirementInclude;
    this.tvPackageType = tvPackageType;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutCarDetailPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCarDetailPackageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout itself rather than parent; the addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check before the next, so the failing id is the first absent
   * one in this order.
   */
  public static LayoutCarDetailPackageBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      // Checked first: if the layout lacks both RecyclerViews, the error names this id rather than
      // rvAdditionalRequirementInclude.
      id = R.id.rvAdditionalRequirementExclude;
      RecyclerView rvAdditionalRequirementExclude = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalRequirementExclude == null) {
        break missingId;
      }

      id = R.id.rvAdditionalRequirementInclude;
      RecyclerView rvAdditionalRequirementInclude = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalRequirementInclude == null) {
        break missingId;
      }

      id = R.id.tvPackageType;
      TextView tvPackageType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutCarDetailPackageBinding((LinearLayoutCompat) rootView,
          rvAdditionalRequirementExclude, rvAdditionalRequirementInclude, tvPackageType);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tvPackageType when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
