package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.os.Bundle
import app.bankaccount.di.AppModule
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

class MyBookingDetailDorreRoFragment : BaseVMFragment<MyBookingDetailVM>() {

    /**
     * The factory is read only when viewModel is first accessed, so initInjector must have run by
     * then.
     */
    private val viewModel by viewModels<MyBookingDetailVM> { viewModelFactory }

    /**
     * Resolved on first access and throws when the activity intent has no "data" extra of type
     * MyBookingData, so this screen can only open with that extra.
     */
    private val data by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("data") as? MyBookingListResponse.MyBookingData
            ?: throw IllegalStateException("Missing MyBookingData extra")
    }

    /**
     * The cast is unchecked, so a missing or differently typed "status" extra fails with an
     * exception the first time this is read.
     */
    private val status by lazy {
        requireActivity().intent.getSerializableExtra("status") as StatusOrder
    }

    private val customFormatter by lazy { DateFormatter() }

    /**
     * Created once per fragment instance and reattached to the list on launch.
     */
    private val passengerAdapter = MyBookingPassengerAdapter()

    override fun createViewModel(): MyBookingDetailVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return MybookingDetailDorreroBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Casting here means this fragment must be hosted by MyBookingActivity.
        val application = (getParentActivity() as MyBookingActivity).application
        DaggerMyBookingComponent.builder()
            .appModule(AppModule(application))
            .build()
            .inject(this)
    }

    override fun initUiListener() {
        (viewBinding as MybookingDetailDorreroBinding).toolbar.setOnClickListener(
            MyBookingDetailClickListener(this, 0)
        )
    }

    override fun onReExecute() {}

    override fun loadObservers(viewModel: MyBookingDetailVM) {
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

    fun bindTripDetails(orderDetailBinding: OrderDetailBinding, item: CartDetailDorreRoResponse.Trip) {
        orderDetailBinding.apply {
            txtServiceType.text = "Bus & Travel"

            // Missing trip fields show "-" instead of an empty label.
            txtPoName.text = item.poName.orDefault("-")
            txtClassType.text = item.seatType.orDefault("-")

            txtPickupDate.text = customFormatter.format(item.dates.orEmpty())

            // The departure time must match the ISO pattern with milliseconds and a literal Z, and
            // only hours and minutes are kept, so "2020-01-01T08:30:00.000Z" reduces to the HH:mm
            // form of that instant.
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
