/*
 * Wraps the picker's inflated layout, whose root view is itself the fragment container, so navHost
 * and getRoot return the same view. inflate builds the layout without a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import id.astra.adp.alderia.R;

/** Binding for the nearby-car place picker: the navigation host alone. */
public final class ActivityNearbyCarLocationPickerBinding implements ViewBinding {
  public final FragmentContainerView navHost;

  private ActivityNearbyCarLocationPickerBinding(FragmentContainerView navHost) {
    this.navHost = navHost;
  }

  @Override
  public FragmentContainerView getRoot() {
    return navHost;
  }

  public static ActivityNearbyCarLocationPickerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_nearby_car_location_picker, null, false);
    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    return new ActivityNearbyCarLocationPickerBinding((FragmentContainerView) root);
  }
}
