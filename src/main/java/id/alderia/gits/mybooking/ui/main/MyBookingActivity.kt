/*
 * On first launch, the activity picks the start screen of the booking navigation graph from the
 * intent extras, then installs that graph in the NavHostFragment found in mybooking_container. A
 * Transaction extra takes priority over a MyBookingData extra.
 */
package id.alderia.gits.mybooking.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.MybookingActivityBinding

class MyBookingActivity : BaseViewBindingActivity() {

    override fun enableBackButton(): Boolean = false

    override fun getUiBinding(): ViewBinding = MybookingActivityBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? = null

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mybooking_container) as NavHostFragment
        val controller = navHostFragment.navController
        val inflater = controller.navInflater
        val graph = inflater.inflate(R.navigation.mybooking_nav_graph)
        // The `as?` cast turns a missing extra or an extra of another type into null instead of
        // throwing.
        val destinationTransaction = intent?.extras?.getSerializable("transaction") as? Transaction
        val destinationBooking =
            intent?.extras?.getParcelable<MyBookingListResponse.MyBookingData>("data")
        val destination = when {
            // A null detail or status becomes the string "null", which contains none of these
            // case-sensitive substrings, so the type check decides.
            destinationTransaction != null -> when {
                // Cancelled, rejected or refunded transactions keep the default destination
                destinationTransaction.detail?.status.toString().contains("cancel") ||
                    destinationTransaction.detail?.status.toString().contains("rejected") ||
                    destinationTransaction.detail?.status.toString().contains("refund") ->
                    R.id.transactionDetailBookingFragment
                destinationTransaction.type == "car_rental" -> R.id.rentalDetailBookingFragment
                else -> R.id.mybookingFragment
            }
            // The belsaLor field is checked before dorreRo, so a booking with both set opens
            // mybookingFragment.
            destinationBooking?.belsaLor.isNotNull() -> R.id.mybookingFragment
            // A booking with neither field set, or an intent with no usable extras, falls through
            // to transactionDetailBookingFragment.
            destinationBooking?.dorreRo.isNotNull() -> R.id.busDetailBookingFragment
            else -> R.id.transactionDetailBookingFragment
        }
        destinationTransaction?.status
        // The start destination must be set before the graph is assigned, because assigning the
        // graph navigates straight to its start destination.
        graph.startDestination = destination
        controller.graph = graph
    }

    override fun onReExecute() {
    }

    override fun initUiListener() {
    }
}
