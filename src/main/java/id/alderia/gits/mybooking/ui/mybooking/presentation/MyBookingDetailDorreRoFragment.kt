/*
 * Shows the detail screen for one bus booking, taken from the hosting activity's intent extras. On
 * first launch it asks MyBookingDetailVM for the booking's cart detail by booking number. The
 * observer registered in loadObservers passes each emitted state to onAction, which fills in the
 * orderer, up to two trip cards, prices and the passenger list. initInjector assigns
 * viewModelFactory, which the viewModels lambda reads only when viewModel is first accessed, so it
 * has to run before that access.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.extensions.DateFormatter
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import id.alderia.gits.mybooking.databinding.MybookingDetailDorreroBinding
import id.alderia.gits.mybooking.databinding.OrderDetailBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM

class MyBookingDetailDorreRoFragment : BaseVMFragment(), ActionObserver.Owner {

    private val viewModel by viewModels<MyBookingDetailVM> { viewModelFactory }

    private val data by lazy {
        // Lazy, so the activity is read only on first use. A missing extra, or one of another
        // type, fails here with IllegalStateException.
        requireActivity().intent.getParcelableExtra<Parcelable>("data") as? MyBookingListResponse.MyBookingData
            ?: throw IllegalStateException("Missing MyBookingData extra")
    }

    private val status by lazy {
        // Unlike data, this uses an unchecked cast, so a missing or mistyped extra throws on the
        // cast without a custom message.
        requireActivity().intent.getSerializableExtra("status") as StatusOrder
    }

    private val customFormatter by lazy { DateFormatter() }

    /**
     * The adapter lives as long as the fragment; onAction refills its passengers list in place
     * rather than replacing the adapter.
     */
    private val passengerAdapter = MyBookingPassengerAdapter()

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return MybookingDetailDorreroBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MyBookingActivity.
        val application = (getParentActivity() as MyBookingActivity).application
        viewModelFactory = myBookingDetailVMFactory(application)
    }

    override fun initUiListener() {
        (viewBinding as MybookingDetailDorreroBinding).toolbar.setOnClickListener(
            MyBookingDetailClickListener(this, 0)
        )
    }

    override fun onReExecute() {}

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as MyBookingDetailVM
        // The 23 here is the kind named in onAction's doc comment.
        viewModel.dorreRoDetailLiveData.observe(viewLifecycleOwner, ActionObserver(this, 23))
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        data?.let { data ->
            viewModel.getDorreRoBookingDetail(data.bookingNo.orDefault(""))
            with(viewBinding as MybookingDetailDorreroBinding) {
                rvPassenger.adapter = passengerAdapter
            }
        }
    }

    /** ActionObserver kind 23: the bus booking's cart detail, shown once it has loaded. */
    override fun onAction(kind: Int, value: Any?) {
        // Returns early when the state's data is not a CartDetailDorreRoResponse or its result is
        // null, leaving the views as they were. The value itself must be a UIState, or the cast
        // throws.
        val result = (value as UIState<*>).data.let { it as? CartDetailDorreRoResponse }?.result ?: return
        with(viewBinding as MybookingDetailDorreroBinding) {
            // Inside with(binding), the bare status is the binding's view, so the qualified form
            // is needed to reach the fragment's StatusOrder.
            status.setText(this@MyBookingDetailDorreRoFragment.status.text)
            txtBtOrigin.text = data.bookingNo
            txtOrdererName.text = result.orderer?.name.orDefault("-")
            txtOrdererEmail.text = result.orderer?.email.orDefault("-")
            txtOrdererPhoneNumber.text = result.orderer?.phoneNumber.orDefault("-")
            val trips = result.trip.orEmpty()
            // Card i shows trip i. With a single trip, the second card is hidden and only the
            // first is bound. Trips past the second are never shown.
            listOf(orderDetail1 to poName1, orderDetail2 to poName2).forEachIndexed { i, (detail, poName) ->
                val trip = trips.getOrNull(i)
                detail.root.visibility = if (trip == null) View.GONE else View.VISIBLE
                trip?.let { bindTripDetails(detail, it); poName.text = it.poName }
            }
            // The first price is formatted even without a trip. The second uses a safe call, so it
            // becomes null when there is no second trip.
            paymentItemPrice1.text = trips.getOrNull(0)?.priceAfterDiscount.toRupiahFormat()
            paymentItemPrice2.text = trips.getOrNull(1)?.priceAfterDiscount?.toRupiahFormat()
            // A null passenger list leaves this text null rather than zero.
            passengerCount1.text = result.passenger?.size?.toString()
            totalPayment.text = result.totalPriceAfterDiscount.toRupiahFormat()
            // Clearing before adding replaces the old list instead of appending. The full refresh
            // then redraws every row.
            passengerAdapter.passengers.apply { clear(); addAll(result.passenger.orEmpty()) }
            passengerAdapter.notifyDataSetChanged()
        }
    }

    fun bindTripDetails(orderDetailBinding: OrderDetailBinding, item: CartDetailDorreRoResponse.Trip) {
        orderDetailBinding.apply {
            // The service type is fixed text for every trip, whatever its data.
            txtServiceType.text = "Bus & Travel"

            txtPoName.text = item.poName.orDefault("-")
            txtClassType.text = item.seatType.orDefault("-")

            txtPickupDate.text = customFormatter.format(item.dates.orEmpty())

            // A missing time becomes an empty string before parsing. Times are read as ISO
            // instants with a literal Z and shown as hours and minutes.
            txtPickupTime.text = item.departureDatetime.orDefault("")
                .toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            txtPoiDeparture.text = item.from?.poi.orDefault("-")
            txtDepartureAddress.text = item.from?.address.orDefault("-")
            txtArrivalTime.text = item.arrivalDatetime.orDefault("")
                .toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            txtPoiArrival.text = item.to?.poi.orDefault("-")
            txtArrivalAddress.text = item.to?.address.orDefault("-")
        }
    }
}
