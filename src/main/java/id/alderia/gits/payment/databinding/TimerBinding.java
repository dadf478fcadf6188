package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the timer layout; unlike the cart binding, its root view doubles as the
 * timerDorreRo field.
 */
public final class TimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout timerDorreRo;

  public final TextView txtHours;

  public final TextView txtMinute;

  public final TextView txtSecond;

  private TimerBinding(LinearLayout rootView, LinearLayout timerDorreRo,
      TextView txtHours, TextView txtMinute, TextView txtSecond) {
    this.rootView = rootView;
    this.timerDorreRo = timerDorreRo;
    this.txtHours = txtHours;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same attach pattern as the cart binding: inflate detached, then add manually so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The root itself is taken as timerDorreRo rather than searched among children, so this
      // field and getRoot always return the same view, and no missing-id check is needed for it.
      LinearLayout timerDorreRo = (LinearLayout) rootView;

      // Only the three text fields are looked up; the first one absent sets id and ends the block,
      // so at most one missing id is reported.
      id = R.id.txtHours;
      TextView txtHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      return new TimerBinding((LinearLayout) rootView, timerDorreRo, txtHours, txtMinute,
          txtSecond);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
