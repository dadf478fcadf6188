/*
 * Provides the navigation action from the car list to the car detail screen, carrying one
 * CarDetailParam. The companion factory wraps the param in the action class. The action's id names
 * the navigation route, and its arguments bundle stores the param under "car_detail_param", as
 * parcelable or serializable depending on what CarDetailParam implements at runtime.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import java.io.Serializable

/**
 * The private constructor means the class only groups the action type and its factory and is never
 * created.
 */
class CarListFragmentDirections private constructor() {
    data class ActionCarListFragmentToCarDetailFragment(
        val carDetailParam: CarDetailParam
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_carListFragment_to_carDetailFragment

        @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable wins when both interfaces apply. If neither applies, getArguments
                // throws, so navigating with this action fails at that point.
                if (Parcelable::class.java.isAssignableFrom(CarDetailParam::class.java)) {
                    result.putParcelable("car_detail_param", this.carDetailParam as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarDetailParam::class.java)) {
                    result.putSerializable("car_detail_param", this.carDetailParam as Serializable)
                } else {
                    throw UnsupportedOperationException(CarDetailParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, so callers can pass the result straight
         * to navigate.
         */
        fun actionCarListFragmentToCarDetailFragment(carDetailParam: CarDetailParam): NavDirections =
            ActionCarListFragmentToCarDetailFragment(carDetailParam)
    }
}
