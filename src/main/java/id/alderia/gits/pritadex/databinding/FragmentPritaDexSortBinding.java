/*
 * Holds typed references to the four views of the fragment_bus_n_travel_sort layout, whose root is
 * a NestedScrollView. Both inflate overloads inflate that layout and then call bind. bind looks up
 * each view by id, throws on the first one that is missing, and otherwise builds the binding
 * through the private constructor.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPritaDexSortBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView txtTypePointLocation;

  @NonNull
  public final CardView view1;

  private FragmentPritaDexSortBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvSort,
      @NonNull TextView txtTypePointLocation, @NonNull CardView view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvSort = rvSort;
    this.txtTypePointLocation = txtTypePointLocation;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPritaDexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPritaDexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, so inflate returns the
    // layout root that bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bus_n_travel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPritaDexSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if imgClose and rvSort are found but
    // txtTypePointLocation is not, id ends as R.id.txtTypePointLocation and view1 is never
    // searched.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.txtTypePointLocation;
      TextView txtTypePointLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypePointLocation == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentPritaDexSortBinding((NestedScrollView) rootView, imgClose, rvSort,
          txtTypePointLocation, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
