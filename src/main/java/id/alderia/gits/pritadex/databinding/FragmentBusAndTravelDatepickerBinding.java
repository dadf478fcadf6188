/*
 * Binds the FrameLayout root of the fragment_bus_and_travel_datepicker layout and three of its
 * children: a content frame, a header section and a grip image. inflate builds the tree and hands
 * it to bind. bind looks up frame_content, header_section and sheet_grip in that order and
 * constructs the binding only when all three exist; otherwise it throws with the resource name of
 * the first missing id.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.pritadex.R;

public final class FragmentBusAndTravelDatepickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this container is bound; any views a caller places inside it are not fields of this
   * class.
   */
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ImageView sheetGrip;

  private FragmentBusAndTravelDatepickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ConstraintLayout headerSection,
      @NonNull ImageView sheetGrip) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.headerSection = headerSection;
    this.sheetGrip = sheetGrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusAndTravelDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusAndTravelDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root's layout params come from parent
    // while the returned view is still the layout's own FrameLayout root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_bus_and_travel_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusAndTravelDatepickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.header_section;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.sheet_grip;
      ImageView sheetGrip = ViewBindings.findChildViewById(rootView, id);
      if (sheetGrip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; header_section and sheet_grip use
      // the same id resources as the seat picker binding but are looked up separately in each
      // tree.
      return new FragmentBusAndTravelDatepickerBinding((FrameLayout) rootView, frameContent,
          headerSection, sheetGrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
