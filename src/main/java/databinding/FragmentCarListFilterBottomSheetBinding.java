/*
 * Gives the car list filter sheet one object that holds its root LinearLayout and fourteen child
 * views: a close icon, a state view, min and max labels, a range slider, seven SelectorView
 * fields, and reset and search buttons. inflate builds the layout and hands the root to bind. bind
 * looks each view up in a fixed order and stops at the first one that is absent, reporting that
 * view's resource name. Only a complete set reaches the private constructor, so every public field
 * is non-null once an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.RangeSlider;
import com.kennyc.view.MultiStateView;
import id.alderia.gits.carlist.view.SelectorView;
import id.astra.adp.alderia.R;

/**
 * Binds fragment_car_list_filter_bottom_sheet: the instant car list's filter sheet (price range, brand, model, years,
 * gasoline, transmission, plate), with reset and search.
 */
public final class FragmentCarListFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MultiStateView msvFilter;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMax;

  /**
   * Only located here; this class sets no range, step or values on the slider.
   */
  @NonNull
  public final RangeSlider priceSlider;

  /**
   * SelectorView's behaviour is defined outside this class; the seven selectors are only found and
   * stored here.
   */
  @NonNull
  public final SelectorView selectorCarBrand;

  @NonNull
  public final SelectorView selectorCarModel;

  @NonNull
  public final SelectorView selectorMinimumYear;

  @NonNull
  public final SelectorView selectorMaximumYear;

  @NonNull
  public final SelectorView selectorGasoline;

  @NonNull
  public final SelectorView selectorTransmission;

  @NonNull
  public final SelectorView selectorPlateNo;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  private FragmentCarListFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull MultiStateView msvFilter, @NonNull TextView tvMin, @NonNull TextView tvMax, @NonNull RangeSlider priceSlider, @NonNull SelectorView selectorCarBrand, @NonNull SelectorView selectorCarModel, @NonNull SelectorView selectorMinimumYear, @NonNull SelectorView selectorMaximumYear, @NonNull SelectorView selectorGasoline, @NonNull SelectorView selectorTransmission, @NonNull SelectorView selectorPlateNo, @NonNull Button btnReset, @NonNull Button btnSearch) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.msvFilter = msvFilter;
    this.tvMin = tvMin;
    this.tvMax = tvMax;
    this.priceSlider = priceSlider;
    this.selectorCarBrand = selectorCarBrand;
    this.selectorCarModel = selectorCarModel;
    this.selectorMinimumYear = selectorMinimumYear;
    this.selectorMaximumYear = selectorMaximumYear;
    this.selectorGasoline = selectorGasoline;
    this.selectorTransmission = selectorTransmission;
    this.selectorPlateNo = selectorPlateNo;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarListFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; parent is used
    // only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_car_list_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarListFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with id still set to that
    // view's id, which the error message then names.
    int id;
    // Labeled block: each null result breaks out to the error path below, and the only normal exit
    // is the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and yields null if the root is not a ViewGroup; the assignment inside the
      // call records the id before the result is checked.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id = R.id.imgClose);
      if (imgClose == null) break missingId;
      MultiStateView msvFilter = ViewBindings.findChildViewById(rootView, id = R.id.msvFilter);
      if (msvFilter == null) break missingId;
      // Example: if the layout lacked tvMin, imgClose and msvFilter would be found, id would
      // become R.id.tvMin, the break would fire, and the exception would name tvMin; the later
      // views are never looked up.
      TextView tvMin = ViewBindings.findChildViewById(rootView, id = R.id.tvMin);
      if (tvMin == null) break missingId;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id = R.id.tvMax);
      if (tvMax == null) break missingId;
      RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id = R.id.priceSlider);
      if (priceSlider == null) break missingId;
      SelectorView selectorCarBrand = ViewBindings.findChildViewById(rootView, id = R.id.selectorCarBrand);
      if (selectorCarBrand == null) break missingId;
      SelectorView selectorCarModel = ViewBindings.findChildViewById(rootView, id = R.id.selectorCarModel);
      if (selectorCarModel == null) break missingId;
      SelectorView selectorMinimumYear = ViewBindings.findChildViewById(rootView, id = R.id.selectorMinimumYear);
      if (selectorMinimumYear == null) break missingId;
      SelectorView selectorMaximumYear = ViewBindings.findChildViewById(rootView, id = R.id.selectorMaximumYear);
      if (selectorMaximumYear == null) break missingId;
      SelectorView selectorGasoline = ViewBindings.findChildViewById(rootView, id = R.id.selectorGasoline);
      if (selectorGasoline == null) break missingId;
      SelectorView selectorTransmission = ViewBindings.findChildViewById(rootView, id = R.id.selectorTransmission);
      if (selectorTransmission == null) break missingId;
      SelectorView selectorPlateNo = ViewBindings.findChildViewById(rootView, id = R.id.selectorPlateNo);
      if (selectorPlateNo == null) break missingId;
      Button btnReset = ViewBindings.findChildViewById(rootView, id = R.id.btnReset);
      if (btnReset == null) break missingId;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id = R.id.btnSearch);
      if (btnSearch == null) break missingId;
      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentCarListFilterBottomSheetBinding((LinearLayout) rootView, imgClose, msvFilter, tvMin, tvMax, priceSlider, selectorCarBrand, selectorCarModel, selectorMinimumYear, selectorMaximumYear, selectorGasoline, selectorTransmission, selectorPlateNo, btnReset, btnSearch);
    }
    // getResourceName turns the failed id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
