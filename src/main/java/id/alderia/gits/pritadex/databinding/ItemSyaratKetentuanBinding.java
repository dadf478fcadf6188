/*
 * Binds the item_syarat_ketentuan layout, a ConstraintLayout root with one text view. inflate
 * creates the tree and defers to bind, which checks that single child.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSyaratKetentuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSyarat;

  private ItemSyaratKetentuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSyarat) {
    this.rootView = rootView;
    this.txtSyarat = txtSyarat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params without attaching. It is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_syarat_ketentuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyaratKetentuanBinding bind(@NonNull View rootView) {
    // With one child there is no lookup order to track, so the missing-view error is raised inline
    // instead of through a labeled break. The message uses the id's resource name.
    int id = R.id.txt_syarat;
    TextView txtSyarat = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtSyarat == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
    return new ItemSyaratKetentuanBinding((ConstraintLayout) rootView, txtSyarat);
  }
}
