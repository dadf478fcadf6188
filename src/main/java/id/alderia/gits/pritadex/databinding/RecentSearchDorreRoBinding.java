/*
 * Attaches the recent_search_bus_travel layout to a caller-supplied container and exposes its
 * RecyclerView and two TextViews. The parent doubles as the binding root. inflate adds the content
 * into parent, and bind searches parent for the three required IDs. As a result, getRoot on the
 * returned binding is that same container.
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

public final class RecentSearchDorreRoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerDorreRoRecentSearch;

  @NonNull
  public final TextView txtDeleteRecentSearchDorreRo;

  @NonNull
  public final TextView txtEmptyDorreRo;

  private RecentSearchDorreRoBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerDorreRoRecentSearch,
      @NonNull TextView txtDeleteRecentSearchDorreRo, @NonNull TextView txtEmptyDorreRo) {
    this.rootView = rootView;
    this.recyclerDorreRoRecentSearch = recyclerDorreRoRecentSearch;
    this.txtDeleteRecentSearchDorreRo = txtDeleteRecentSearchDorreRo;
    this.txtEmptyDorreRo = txtEmptyDorreRo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchDorreRoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.recent_search_bus_travel, parent);
    return bind(parent);
  }

  @NonNull
  public static RecentSearchDorreRoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: the recycler, then the delete text, then the empty-state
      // text. id tracks the current lookup, so the error names the first missing view.
      id = R.id.recyclerDorreRoRecentSearch;
      RecyclerView recyclerDorreRoRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDorreRoRecentSearch == null) {
        break missingId;
      }

      id = R.id.txtDeleteRecentSearchDorreRo;
      TextView txtDeleteRecentSearchDorreRo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteRecentSearchDorreRo == null) {
        break missingId;
      }

      id = R.id.txtEmptyDorreRo;
      TextView txtEmptyDorreRo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyDorreRo == null) {
        break missingId;
      }

      // The root is passed through uncast, matching the View-typed rootView field.
      return new RecentSearchDorreRoBinding(rootView, recyclerDorreRoRecentSearch,
          txtDeleteRecentSearchDorreRo, txtEmptyDorreRo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
