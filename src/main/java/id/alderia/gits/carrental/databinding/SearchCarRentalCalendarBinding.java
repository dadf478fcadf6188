/*
 * Gives typed access to a CalendarView and two text views in the search_car_rental_calendar
 * layout, whose root is a RelativeLayout. Each inflate overload creates the layout and passes it
 * to bind, and bind also accepts a view created elsewhere. It looks up dateSchedule, txtDate and
 * txtUpdate in order and returns a holder with all three set, or it throws a NullPointerException
 * naming the first id it could not find.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalCalendarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to the platform CalendarView, so a view of another type under this
   * id fails with ClassCastException.
   */
  public final CalendarView dateSchedule;

  public final TextView txtDate;

  public final TextView txtUpdate;

  private SearchCarRentalCalendarBinding(RelativeLayout rootView,
      CalendarView dateSchedule, TextView txtDate, TextView txtUpdate) {
    this.rootView = rootView;
    this.dateSchedule = dateSchedule;
    this.txtDate = txtDate;
    this.txtUpdate = txtUpdate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchCarRentalCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is false so root stays the inflated layout; attaching it by hand needs a non-null
   * parent whenever attachToParent is true.
   */
  public static SearchCarRentalCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_car_rental_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order, and the first null result ends the block without trying
   * the remaining ids.
   */
  public static SearchCarRentalCalendarBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      // Checked first, so it is the id reported when the layout lacks all three views.
      id = R.id.dateSchedule;
      CalendarView dateSchedule = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (dateSchedule == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SearchCarRentalCalendarBinding((RelativeLayout) rootView, dateSchedule, txtDate,
          txtUpdate);
    }
    // For example, with only txtUpdate absent, the message ends in id/txtUpdate, because id was
    // assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
