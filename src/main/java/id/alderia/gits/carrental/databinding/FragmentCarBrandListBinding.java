/*
 * Binds the fragment_car_brand_list layout, which holds a search field, a close icon and a
 * RecyclerView under a LinearLayoutCompat root. inflate builds the tree and hands it to bind,
 * which either finds all three children by ID or throws naming the first one missing.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCarBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBrand;

  private FragmentCarBrandListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it receives the root through
   * addView.
   */
  @NonNull
  public static FragmentCarBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both etSearch and rvBrand are missing, only etSearch is
      // reported, because the first break ends the search.
      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      // Constructed only once all three children have been found, so none of the fields is null.
      return new FragmentCarBrandListBinding((LinearLayoutCompat) rootView, etSearch, ivClose,
          rvBrand);
    }
    // id still holds the ID whose lookup failed, and this turns it into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
