/*
 * Binds the views inflated from the promo_bus_travel layout into an existing parent: a
 * RecyclerView and two TextViews. Unlike the item bindings, inflate has no attach flag. It always
 * adds the layout's content to parent and then binds against parent itself, so getRoot returns the
 * caller's container rather than a freshly created view.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class PromoDorreRoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerDorreRoPromo;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSeeAll;

  private PromoDorreRoBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerDorreRoPromo, @NonNull TextView txtEmpty,
      @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.recyclerDorreRoPromo = recyclerDorreRoPromo;
    this.txtEmpty = txtEmpty;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoDorreRoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException labelled "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches for the
    // required children under parent.
    inflater.inflate(R.layout.promo_bus_travel, parent);
    return bind(parent);
  }

  @NonNull
  public static PromoDorreRoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerDorreRoPromo;
      RecyclerView recyclerDorreRoPromo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDorreRoPromo == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // No cast is applied here, so any View subclass is accepted as the root.
      return new PromoDorreRoBinding(rootView, recyclerDorreRoPromo, txtEmpty, txtSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
