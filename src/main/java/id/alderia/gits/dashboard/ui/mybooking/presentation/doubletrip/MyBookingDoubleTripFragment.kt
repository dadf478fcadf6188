/*
 * Lists the legs of one double-trip booking and opens the booking detail when a leg is tapped. On
 * first launch the fragment reads the booking from the activity's intent, creates the adapter,
 * copies the booking's belsaLor detail list into it, and writes a header from the first and last
 * legs. The booking field is shared state: onItemClick and the intent-filling closure read it
 * later. Tapping the back image finishes the host activity.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.databinding.MybookingDoubletripBinding
import id.alderia.gits.dashboard.ui.mybooking.presentation.myBookingPageVMFactory
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.setLinearList

class MyBookingDoubleTripFragment : BaseFragment() {
    override fun getUiBinding(): ViewBinding = MybookingDoubletripBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The view model factory is built from the application, so it is not tied to this
        // fragment's lifecycle.
        viewModelFactory = myBookingPageVMFactory(requireActivity().application)
    }

    override fun initUiListener(){
        (getViewBinding() as MybookingDoubletripBinding).imgRecentBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // The booking is read from the extra "my_booking_data" (a parcel); when it is absent, booking stays
        // null and the list stays empty.
        requireActivity().intent.getParcelableExtra<MyBookingListResponse.MyBookingData>("my_booking_data")?.let {
            // The adapter is created before the list is filled, so mAdapter is set by the time any
            // row can be tapped.
            booking = it as MyBookingListResponse.MyBookingData
        }
        mAdapter = MyBookingDoubleTripAdapter(this)
        (getViewBinding() as MybookingDoubletripBinding).rvDoubletrip.apply {
            setLinearList(1)
            adapter = this@MyBookingDoubleTripFragment.mAdapter
        }

        booking?.apply {
            // A null or missing belsaLor detail leaves the list and both text labels
            // untouched.
            belsaLor?.detail?.let {
                mAdapter.run {
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }

                (getViewBinding() as MybookingDoubletripBinding).txtCarName.text = "${it.first().carName}" + " + " + "${it.last().carName}"
                (getViewBinding() as MybookingDoubletripBinding).txtSchedule.text = it.first().date + " & " + it.last().date
            }
        }
    }

    /** A leg opens the booking's detail (moved from ClickDispatcher kind K_MY_BOOKING_DETAILS). */
    fun onItemClick(statusData: MyBookingListResponse.BelsaLorDetail) {
        // Navigation happens only when a booking was loaded and it has a bookingNo. Otherwise the
        // tap does nothing.
        val order = booking
        if (order != null && order.bookingNo != null) {
            val activity = requireActivity() as AppCompatActivity
            // The closure fills the target intent with the booking and the tapped leg's order id.
            activity.navigationModule("id.alderia.gits", "mybooking.ui.main.MyBookingActivity", false, 0, MyBookingDoubleTripFragmentOnItemClickLambdaInlinedNavigationModuleDefaultClosure7x1(this, statusData))
        }
    }

    override fun onReExecute() {

    }

    override fun initMenu(): Int = 0

    /**
     * This stays null when the intent carried no "my_booking_data".
     */
    var booking: MyBookingListResponse.MyBookingData? = null

    /**
     * This is assigned in onFirstLaunch, so the adapter is only valid after first launch.
     */
    lateinit var mAdapter: MyBookingDoubleTripAdapter

}
