/*
 * Gives typed access to five views of the vehicle-condition check layout and to its LinearLayout
 * root. inflate expands the layout and passes the root to bind. bind finds each view by id, throws
 * NullPointerException if any is missing, then casts the root and builds the instance. The object
 * only keeps the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.alderia.gits.ui.component.AlderiaTimerView;
import id.astra.adp.alderia.R;

/**
 * Binds activity_check_vehicle_condition: CheckVehicleConditionActivity: the pick-up waiting time, one row of damages per side of the car, the statement, add time and finish.
 */
public final class ActivityCheckVehicleConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An app-specific timer view; this binding only holds it, and nothing here starts or configures
   * it.
   */
  @NonNull
  public final AlderiaTimerView timerView;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set, and neither is set by
   * this binding.
   */
  @NonNull
  public final RecyclerView rvDamages;

  @NonNull
  public final CheckBox cbStatement;

  @NonNull
  public final MaterialButton btnAddTime;

  @NonNull
  public final MaterialButton btnFinish;

  private ActivityCheckVehicleConditionBinding(@NonNull LinearLayout rootView, @NonNull AlderiaTimerView timerView, @NonNull RecyclerView rvDamages, @NonNull CheckBox cbStatement, @NonNull MaterialButton btnAddTime, @NonNull MaterialButton btnFinish) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.rvDamages = rvDamages;
    this.cbStatement = cbStatement;
    this.btnAddTime = btnAddTime;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_check_vehicle_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVehicleConditionBinding bind(@NonNull View rootView) {
    AlderiaTimerView timerView = rootView.findViewById(R.id.timer_view);
    RecyclerView rvDamages = rootView.findViewById(R.id.rv_damages);
    CheckBox cbStatement = rootView.findViewById(R.id.cb_statement);
    MaterialButton btnAddTime = rootView.findViewById(R.id.btn_add_time);
    MaterialButton btnFinish = rootView.findViewById(R.id.btn_finish);
    // All five lookups are checked together, so a single missing id stops binding before any
    // instance exists.
    if (timerView == null || rvDamages == null || cbStatement == null || btnAddTime == null || btnFinish == null) {
      throw new NullPointerException("Missing required view in activity_check_vehicle_condition");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityCheckVehicleConditionBinding((LinearLayout) rootView, timerView, rvDamages, cbStatement, btnAddTime, btnFinish);
  }
}
