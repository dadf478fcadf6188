/*
 * Handles taps on the home menu by an integer type code. Each branch logs an analytics event, but
 * only when a default SDK instance exists, and then opens a module activity through the dashboard
 * activity. Code 0 opens car rental, code 3 goes through a migration check first, and every other
 * code opens airport transfer.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.SdkInstanceManager
import id.gits.core.base.BaseActivity
import id.alderia.gits.dashboard.ui.kadou.checkKadouMigration
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

class HomeFragmentInitHomeMenuAdapterClosure(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Only 0 and 3 are matched explicitly, so any other value, for example 1, 2 or -1, falls
        // to the airport transfer branch.
        when (type) {
            // requireContext and requireActivity need the fragment to be attached, and the cast
            // below needs the host to be a DashboardActivity.
            0 -> {
                // car rental
                val context = fragment.requireContext()
                val properties = Properties()
                val instance = SdkInstanceManager.defaultInstance
                // The event carries an empty Properties object and is skipped when no default SDK
                // instance is set; navigation still happens either way.
                if (instance != null) {
                    MoEAnalyticsHelper.trackEvent(context, "carrent_button", properties)
                }
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits",
                    "carrental.ui.main.CarRentalActivity",
                    false,
                    0,
                    intentParams = { putExtra("menu_name", "car_rental") }
                )
            }
            // Unlike the other branches, this one casts the host to BaseActivity<*> for the
            // migration check and casts to DashboardActivity only inside the lambda.
            3 -> {
                // dorrero menu
                val context = fragment.requireContext()
                val properties = Properties()
                val instance = SdkInstanceManager.defaultInstance
                if (instance != null) {
                    MoEAnalyticsHelper.trackEvent(context, "dorrero_button", properties)
                }
                // The navigation is wrapped in a lambda and handed to checkKadouMigration together
                // with the child fragment manager, instead of being started here.
                val navigateToDorreRo: () -> Unit = {
                    (fragment.requireActivity() as DashboardActivity).navigationModule(
                        "id.alderia.gits",
                        "pritadex.ui.buslist.DorreRoListActivity",
                        false,
                        0,
                        intentParams = {}
                    )
                }
                (fragment.requireActivity() as BaseActivity<*>).checkKadouMigration(
                    navigateToDorreRo,
                    fragment.childFragmentManager
                )
            }
            else -> {
                // airport transfer
                val context = fragment.requireContext()
                val properties = Properties()
                val instance = SdkInstanceManager.defaultInstance
                if (instance != null) {
                    MoEAnalyticsHelper.trackEvent(context, "airporttrf_button", properties)
                }
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits",
                    "belsalor.ui.main.BelsaLorActivity",
                    false,
                    0,
                    intentParams = { putExtra("menu_name", "airport_transfer") }
                )
            }
        }
    }
}
