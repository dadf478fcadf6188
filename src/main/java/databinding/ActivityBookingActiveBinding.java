/*
 * Gives typed access to eighteen views of the active-booking layout and to its CoordinatorLayout
 * root. Either inflate overload expands the layout and passes the new root to bind. bind looks
 * every view up by id and throws a NullPointerException naming the layout if any lookup returns
 * null. It then casts the root and hands all the references to the private constructor. The object
 * holds only those references, so the views' state, listeners and timing stay with whoever uses
 * the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import helper.LockScreenOverlay;
import id.astra.adp.alderia.R;

/**
 * Binds activity_booking_active: BookingActiveActivity: the trip (car, plate, running time, price, mileage, fuel), the return station with its change and direction links, lock, unlock, crash, fuel and terms info, end the trip, home; the lock overlay and the first-run overlay on top.
 */
public final class ActivityBookingActiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot, which returns it typed as the concrete
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * A platform Chronometer shows the time elapsed since its base once started; this binding only
   * stores the reference, so setting the base and starting or stopping it is the caller's job.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvGasolineIndicator;

  @NonNull
  public final ImageView imgFuelConditions;

  @NonNull
  public final ImageView imgTermConditions;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvChangeStation;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final ImageView imgCarLock;

  @NonNull
  public final ImageView imgCarUnlock;

  @NonNull
  public final MaterialButton btnCrash;

  @NonNull
  public final MaterialButton btnEndTheTrip;

  @NonNull
  public final MaterialButton btnBackToHome;

  /**
   * Declared as the app's own LockScreenOverlay type: the element under container_overlay must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockScreenOverlay containerOverlay;

  /**
   * Its id is spelled containerFragmentOverlay in camel case, unlike the snake_case ids of the
   * other views here, so the layout must keep that exact spelling.
   */
  @NonNull
  public final FrameLayout containerFragmentOverlay;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * the null check; the constructor only copies references.
   */
  private ActivityBookingActiveBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvCarName, @NonNull TextView tvPlateNumber, @NonNull Chronometer chronometer, @NonNull TextView tvPrice, @NonNull TextView tvMileage, @NonNull TextView tvGasolineIndicator, @NonNull ImageView imgFuelConditions, @NonNull ImageView imgTermConditions, @NonNull TextView tvStationName, @NonNull TextView tvChangeStation, @NonNull TextView tvDirection, @NonNull ImageView imgCarLock, @NonNull ImageView imgCarUnlock, @NonNull MaterialButton btnCrash, @NonNull MaterialButton btnEndTheTrip, @NonNull MaterialButton btnBackToHome, @NonNull LockScreenOverlay containerOverlay, @NonNull FrameLayout containerFragmentOverlay) {
    this.rootView = rootView;
    this.tvCarName = tvCarName;
    this.tvPlateNumber = tvPlateNumber;
    this.chronometer = chronometer;
    this.tvPrice = tvPrice;
    this.tvMileage = tvMileage;
    this.tvGasolineIndicator = tvGasolineIndicator;
    this.imgFuelConditions = imgFuelConditions;
    this.imgTermConditions = imgTermConditions;
    this.tvStationName = tvStationName;
    this.tvChangeStation = tvChangeStation;
    this.tvDirection = tvDirection;
    this.imgCarLock = imgCarLock;
    this.imgCarUnlock = imgCarUnlock;
    this.btnCrash = btnCrash;
    this.btnEndTheTrip = btnEndTheTrip;
    this.btnBackToHome = btnBackToHome;
    this.containerOverlay = containerOverlay;
    this.containerFragmentOverlay = containerFragmentOverlay;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, the class bind cast the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and inflate then returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_booking_active, parent, false);
    // Attaching is a separate step; attachToParent true with a null parent makes addView run on
    // null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingActiveBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants and returns null when no view has the
    // id; all nulls are caught together below.
    TextView tvCarName = rootView.findViewById(R.id.tv_car_name);
    TextView tvPlateNumber = rootView.findViewById(R.id.tv_plate_number);
    Chronometer chronometer = rootView.findViewById(R.id.chronometer);
    TextView tvPrice = rootView.findViewById(R.id.tv_price);
    TextView tvMileage = rootView.findViewById(R.id.tv_mileage);
    TextView tvGasolineIndicator = rootView.findViewById(R.id.tv_gasoline_indicator);
    ImageView imgFuelConditions = rootView.findViewById(R.id.img_fuel_conditions);
    ImageView imgTermConditions = rootView.findViewById(R.id.img_term_conditions);
    TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
    TextView tvChangeStation = rootView.findViewById(R.id.tv_change_station);
    TextView tvDirection = rootView.findViewById(R.id.tv_direction);
    ImageView imgCarLock = rootView.findViewById(R.id.img_car_lock);
    ImageView imgCarUnlock = rootView.findViewById(R.id.img_car_unlock);
    MaterialButton btnCrash = rootView.findViewById(R.id.btn_crash);
    MaterialButton btnEndTheTrip = rootView.findViewById(R.id.btn_end_the_trip);
    MaterialButton btnBackToHome = rootView.findViewById(R.id.btn_back_to_home);
    LockScreenOverlay containerOverlay = rootView.findViewById(R.id.container_overlay);
    FrameLayout containerFragmentOverlay = rootView.findViewById(R.id.containerFragmentOverlay);
    // One combined check: any missing view aborts before the constructor runs, so no instance
    // holds a null field, and the message names the layout, not the view.
    if (tvCarName == null || tvPlateNumber == null || chronometer == null || tvPrice == null || tvMileage == null || tvGasolineIndicator == null || imgFuelConditions == null || imgTermConditions == null || tvStationName == null || tvChangeStation == null || tvDirection == null || imgCarLock == null || imgCarUnlock == null || btnCrash == null || btnEndTheTrip == null || btnBackToHome == null || containerOverlay == null || containerFragmentOverlay == null) {
      throw new NullPointerException("Missing required view in activity_booking_active");
    }
    // The cast comes after the null check, so a layout whose root is not a CoordinatorLayout fails
    // here with ClassCastException.
    return new ActivityBookingActiveBinding((CoordinatorLayout) rootView, tvCarName, tvPlateNumber, chronometer, tvPrice, tvMileage, tvGasolineIndicator, imgFuelConditions, imgTermConditions, tvStationName, tvChangeStation, tvDirection, imgCarLock, imgCarUnlock, btnCrash, btnEndTheTrip, btnBackToHome, containerOverlay, containerFragmentOverlay);
  }
}
