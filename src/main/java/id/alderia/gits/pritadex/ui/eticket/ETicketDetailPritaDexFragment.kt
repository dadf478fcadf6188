/*
 * Shows one leg of a booked trip: its QR code, booking number, date and times, duration, places
 * and map links. Two arguments drive it: the ticket under "eticket_data" and the flag under
 * "second_trip". Both are read lazily and throw IllegalArgumentException if they are absent or of
 * the wrong type. On first launch the flag picks the return leg (mReturn) or the departure leg,
 * and that same leg fills both the QR image and renderDeparture. The close button pops the
 * navigation back stack.
 */
package id.alderia.gits.pritadex.ui.eticket

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentETicketDetailPritaDexBinding
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.extensions.getDuration
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.load
import helpers.setupMaps
import id.alderia.gits.extensions.orDefault
import utils.StringUtils
import java.util.Locale

class ETicketDetailPritaDexFragment : BaseFragment() {

    override fun getUiBinding(): ViewBinding = FragmentETicketDetailPritaDexBinding.inflate(layoutInflater)

    private val binding: FragmentETicketDetailPritaDexBinding
        get() = viewBinding as FragmentETicketDetailPritaDexBinding

    /**
     * Lazy, so a missing or mistyped argument only fails on first access, which is in
     * onFirstLaunch.
     */
    private val eticketData: ETicketResponse.ETicketResult by lazy {
        arguments?.get("eticket_data") as? ETicketResponse.ETicketResult
            ?: throw IllegalArgumentException("eticket_data")
    }

    override fun initInjector() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // If the chosen leg is null, no QR code is loaded and nothing is rendered, so the views
        // keep their layout defaults.
        if(secondTrip) {
            eticketData.mReturn?.let { result ->
                binding.imgQRCode.load(result.eticketQrcode, placeholder = R.drawable.ic_placeholder)
            }
        }
        else {
            eticketData.departure?.let { result ->
                binding.imgQRCode.load(result.eticketQrcode, placeholder = R.drawable.ic_placeholder)
            }
        }
        if(secondTrip) {
            eticketData.mReturn?.run {
                // The booking number comes from the ticket, not the leg, so both legs show the
                // same number.
                renderDeparture(this, orDefault(eticketData.bookingNo, ""))
            }
        }
        else {
            eticketData.departure?.run {
                renderDeparture(this, orDefault(eticketData.bookingNo, ""))
            }
        }
    }

    override fun initUiListener() {
        binding.imgClose.setOnClickListener {
            // Returns to whichever screen navigated here, such as the one that ran
            // ETicketDirections.ETicketDetailAction.
            findNavController().popBackStack()
        }
    }

    override fun onReExecute() {}

    override fun initMenu(): Int = 0

    /**
     * ETicketDirections.getArguments writes this with putBoolean, so the safe cast to Boolean
     * succeeds on that path.
     */
    private val secondTrip: Boolean by lazy {
        arguments?.get("second_trip") as? Boolean
            ?: throw IllegalArgumentException("second_trip")
    }


    fun renderDeparture(item: ETicketResponse.Departure, bookingNo: String) {
        binding.bookingNo.text = getString(R.string.pdf_eticket_booking_no, orDefault(bookingNo, ""))

        binding.containerDepart.apply {
            // The explicit this is needed because the String parameter bookingNo would otherwise
            // shadow the container's view. The container's copy is hidden because the number is
            // already shown in the top-level bookingNo view.
            this.bookingNo.hide()
            txtDeparture.hide()
            txtTripLeaveTravel.text = orDefault(item.poName, "")
            // The date and start time are parsed with a pattern whose Z is a quoted literal and
            // are passed true as a third argument. The arrival time below omits that argument.
            txtTripLeaveDate.text = orDefault(item.departureDatetime, "").toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, dd MMMM yyyy", true)
            txtTripLeaveTimeStart.text = orDefault(item.departureDatetime, "").toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", true)
            // The language code is the stored "Locale.Helper.Selected.Language" preference or, if
            // none is stored, the device language, lowercased with Locale.ROOT. For example, a
            // device set to English with no stored preference gives "en".
            txtTripLeaveDuration.text = getDuration(
                orDefault(item.departureDatetime, ""),
                orDefault(item.arrivalDatetime, ""), orDefault(
                    PreferenceManager.getDefaultSharedPreferences(requireContext())
                        .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)?.lowercase(
                            Locale.ROOT)?.replace("In", "ID"), ""))
            txtTripLeaveCityStart.text = orDefault(item.fromCity, "")
            txtTripLeavePlaceStart.text = orDefault(item.fromPoi, "")
            txtTripLeaveAddressStart.text = orDefault(item.fromPoiAddress, "")
            txtTripLeaveTimeEnd.text = orDefault(item.arrivalDatetime, "").toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            txtTripLeaveCityEnd.text = orDefault(item.toCity, "")
            txtTripLeavePlaceEnd.text = orDefault(item.toPoi, "")
            txtTripLeaveAdressEnd.text = orDefault(item.toPoiAddress, "")

            // Each coordinate goes through StringUtils.doubleOrDefault with 0.0 as the default, so
            // a missing value still yields a LatLong.
            txtTripLeaveMaps.setupMaps(LatLong(StringUtils.doubleOrDefault(0.0, item.fromPoiLatitude), StringUtils.doubleOrDefault(0.0, item.fromPoiLongitude)), requireActivity())
            txtTripLeaveMapsEnd.setupMaps(LatLong(StringUtils.doubleOrDefault(0.0, item.toPoiLatitude), StringUtils.doubleOrDefault(0.0, item.toPoiLongitude)), requireActivity())
        }
    }

}
