/*
 * Binds the fragment_location_point layout, whose root is a RelativeLayout, to six typed child
 * fields. inflate inflates the layout and passes the root to bind. bind resolves the children in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first missing id.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned once, so a binding keeps pointing at the same view objects even if
 * the hierarchy is later changed.
 */
public final class FragmentLocationPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCarListFilterReset;

  @NonNull
  public final MaterialButton btnCarListFilterSubmit;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvLocationPoint;

  @NonNull
  public final TextView txtTypePointLocation;

  private FragmentLocationPointBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCarListFilterReset, @NonNull MaterialButton btnCarListFilterSubmit,
      @NonNull LinearLayout footer, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvLocationPoint, @NonNull TextView txtTypePointLocation) {
    this.rootView = rootView;
    this.btnCarListFilterReset = btnCarListFilterReset;
    this.btnCarListFilterSubmit = btnCarListFilterSubmit;
    this.footer = footer;
    this.imgClose = imgClose;
    this.rvLocationPoint = rvLocationPoint;
    this.txtTypePointLocation = txtTypePointLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root receives no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLocationPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here. Attaching is done by the addView
    // call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_car_list_filter_reset;
      // The cast expects the view with this id to be a MaterialButton. A different widget class
      // under the same id fails here with ClassCastException, not with the missing-id error.
      MaterialButton btnCarListFilterReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_car_list_filter_submit;
      MaterialButton btnCarListFilterSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterSubmit == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvLocationPoint;
      RecyclerView rvLocationPoint = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocationPoint == null) {
        break missingId;
      }

      id = R.id.txt_type_point_location;
      TextView txtTypePointLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypePointLocation == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root comes after all six lookups, so a wrongly typed root
      // is detected only once every child exists.
      return new FragmentLocationPointBinding((RelativeLayout) rootView, btnCarListFilterReset,
          btnCarListFilterSubmit, footer, imgClose, rvLocationPoint, txtTypePointLocation);
    }
    // id still names the lookup that broke out, for example R.id.footer if both buttons were found
    // and footer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
