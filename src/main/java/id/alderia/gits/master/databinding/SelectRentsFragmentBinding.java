/*
 * Binds the select_rents_fragment layout: a ConstraintLayout root with a close button, a search
 * field, a RecyclerView, a title and an included empty_rental view. The included view is bound
 * through EmptyRentalBinding.bind, so emptyRental exposes its image and title as a nested binding.
 * Inflation always routes through bind, which checks the children in declaration order and throws
 * on the first missing one.
 */
package id.alderia.gits.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.master.R;

import androidx.viewbinding.ViewBindings;

public final class SelectRentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText edSearchCarBrand;

  @NonNull
  public final EmptyRentalBinding emptyRental;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private SelectRentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull EditText edSearchCarBrand,
      @NonNull EmptyRentalBinding emptyRental, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edSearchCarBrand = edSearchCarBrand;
    this.emptyRental = emptyRental;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind to cast; attachToParent
    // true adds it manually and so requires a non-null parent.
    View root = inflater.inflate(R.layout.select_rents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRentsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edSearchCarBrand;
      EditText edSearchCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (edSearchCarBrand == null) {
        break missingId;
      }

      id = R.id.emptyRental;
      // Looked up as a plain View because its own children are bound separately just below.
      View emptyRental = ViewBindings.findChildViewById(rootView, id);
      if (emptyRental == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and tvTitle are checked. If the included layout
      // lacks its own imageView or tvTitle, EmptyRentalBinding throws its own missing-view error
      // naming that inner ID. A root there that is not a RelativeLayout throws ClassCastException.
      EmptyRentalBinding binding_emptyRental = EmptyRentalBinding.bind(emptyRental);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectRentsFragmentBinding((ConstraintLayout) rootView, btnClose, edSearchCarBrand,
          binding_emptyRental, recyclerView, tvTitle);
    }
    // id names the outer lookup that failed, such as R.id.recyclerView when everything up to the
    // empty view bound but the list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
