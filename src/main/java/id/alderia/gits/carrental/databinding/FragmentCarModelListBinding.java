/*
 * Gives typed access to the views of the fragment_car_model_list layout: a LinearLayoutCompat root
 * with an EditText, an ImageView, a RecyclerView and a TextView. The inflate overloads build the
 * view tree and hand it to bind. bind checks the four IDs in a fixed order and either builds an
 * instance whose fields are all set or throws at the first ID it cannot find.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCarModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private FragmentCarModelListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvModel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvModel = rvModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater; a true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_car_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarModelListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and goes to the error path with id
    // set to the ID that failed.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvModel;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new FragmentCarModelListBinding((LinearLayoutCompat) rootView, etSearch, ivClose,
          rvModel, tvTitle);
    }
    // Turns the numeric ID into its resource name, so the message shows which view is missing
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
