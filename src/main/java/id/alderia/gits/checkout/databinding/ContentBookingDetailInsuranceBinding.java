/*
 * Binds the content_booking_detail_insurance layout: a LinearLayout root holding a MaterialButton,
 * a RecyclerView and two TextViews. inflate hands the created tree to bind, which finds the four
 * children in order and either returns a holder of final references or throws, naming the first
 * absent view. This class sets no adapter or layout manager on insuranceList.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentBookingDetailInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by R.id.btnCarListFilterSubmit under this layout's root only, so a view
   * with the same id elsewhere in the window is not picked up.
   */
  @NonNull
  public final MaterialButton btnCarListFilterSubmit;

  @NonNull
  public final RecyclerView insuranceList;

  @NonNull
  public final TextView isuranceInfo;

  @NonNull
  public final TextView isuranceLabel;

  /**
   * Parameters follow field order after the root; the two TextViews share a type, so swapping them
   * in bind's call would compile and bind the wrong views.
   */
  private ContentBookingDetailInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCarListFilterSubmit, @NonNull RecyclerView insuranceList,
      @NonNull TextView isuranceInfo, @NonNull TextView isuranceLabel) {
    this.rootView = rootView;
    this.btnCarListFilterSubmit = btnCarListFilterSubmit;
    this.insuranceList = insuranceList;
    this.isuranceInfo = isuranceInfo;
    this.isuranceLabel = isuranceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingDetailInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookingDetailInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root, not the parent, is returned; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_booking_detail_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingDetailInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first; if it and isurance_label are both missing, the error names
      // btnCarListFilterSubmit.
      id = R.id.btnCarListFilterSubmit;
      MaterialButton btnCarListFilterSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterSubmit == null) {
        break missingId;
      }

      id = R.id.insurance_list;
      RecyclerView insuranceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceList == null) {
        break missingId;
      }

      id = R.id.isurance_info;
      TextView isuranceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isuranceInfo == null) {
        break missingId;
      }

      id = R.id.isurance_label;
      TextView isuranceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isuranceLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's top view to be a
      // LinearLayout.
      return new ContentBookingDetailInsuranceBinding((LinearLayout) rootView,
          btnCarListFilterSubmit, insuranceList, isuranceInfo, isuranceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
