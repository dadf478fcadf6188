/*
 * Binds recent_near_airport_header, a LinearLayout with one title TextView, to a typed field.
 * inflate builds the tree and calls bind, which looks up the single child and either returns the
 * binding or throws naming txt_search_airport_title.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.location.R;

import androidx.viewbinding.ViewBindings;

public final class RecentNearAirportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchAirportTitle;

  private RecentNearAirportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchAirportTitle) {
    this.rootView = rootView;
    this.txtSearchAirportTitle = txtSearchAirportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentNearAirportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentNearAirportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind always receives the layout's own root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_near_airport_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentNearAirportHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txt_search_airport_title;
      TextView txtSearchAirportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAirportTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecentNearAirportHeaderBinding((LinearLayout) rootView, txtSearchAirportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
