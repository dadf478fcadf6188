/*
 * Binds the FrameLayout root of the fragment_bus_and_travel_seatpicker layout and five of its
 * children: a close image, a header section, a RecyclerView, a grip image and a title. Either
 * inflate method passes control to bind, which checks close, header_section, recycler, sheet_grip
 * and title in that order. The first id not found stops the checks and is reported by resource
 * name in a NullPointerException; only a full set of five yields a binding.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.pritadex.R;

public final class FragmentBusAndTravelSeatpickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout headerSection;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sheetGrip;

  @NonNull
  public final TextView title;

  private FragmentBusAndTravelSeatpickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout headerSection,
      @NonNull RecyclerView recycler, @NonNull ImageView sheetGrip, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.headerSection = headerSection;
    this.recycler = recycler;
    this.sheetGrip = sheetGrip;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusAndTravelSeatpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusAndTravelSeatpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bus_and_travel_seatpicker, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusAndTravelSeatpickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If, for example, close and header_section are found but recycler is not, id holds
    // R.id.recycler when the block is left, so the message names recycler and sheet_grip and title
    // are never checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_section;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sheet_grip;
      ImageView sheetGrip = ViewBindings.findChildViewById(rootView, id);
      if (sheetGrip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBusAndTravelSeatpickerBinding((FrameLayout) rootView, close, headerSection,
          recycler, sheetGrip, title);
    }
    // getResourceName resolves the id through rootView's resources and yields a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
