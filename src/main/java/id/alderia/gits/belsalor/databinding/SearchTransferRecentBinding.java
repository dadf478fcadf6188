/*
 * Binds the search_transfer_recent layout into an existing parent, exposing one RecyclerView and
 * two TextViews. Unlike the item bindings, inflate here always attaches the layout to the parent
 * and then binds the parent itself. As a result, getRoot returns that parent rather than a view
 * created from the layout.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferRecentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerBelsaLorRecent;

  @NonNull
  public final TextView txtDeleteAction;

  @NonNull
  public final TextView txtEmpty;

  private SearchTransferRecentBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerBelsaLorRecent, @NonNull TextView txtDeleteAction,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.recyclerBelsaLorRecent = recyclerBelsaLorRecent;
    this.txtDeleteAction = txtDeleteAction;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTransferRecentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at runtime despite the annotation, because it is both the inflation
    // target and the bound root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_transfer_recent, parent);
    // The three lookups search below the parent, so the views must sit inside it once inflation
    // has added the layout's content.
    return bind(parent);
  }

  @NonNull
  public static SearchTransferRecentBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps to the throw, which reports that view's full
    // resource name. For example, a missing txtEmpty gives the message prefix followed by its
    // package:type/entry name.
    missingId: {
      id = R.id.recyclerBelsaLorRecent;
      RecyclerView recyclerBelsaLorRecent =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerBelsaLorRecent == null) {
        break missingId;
      }

      id = R.id.txtDeleteAction;
      TextView txtDeleteAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAction == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new SearchTransferRecentBinding(rootView, recyclerBelsaLorRecent,
          txtDeleteAction, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
