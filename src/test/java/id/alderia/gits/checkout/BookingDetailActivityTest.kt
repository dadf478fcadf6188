/*
 * Drives the checkout screen as each car list opens it. form builds the activity from an intent
 * and stores it in the shared field for the test's later lookups. It then waits, in turn, for the
 * fragment, its binding, a non-empty price and the end of the view models' coroutines. airportForm
 * and carForm differ only in the intent extras they pass. Each test checks the shown price and
 * follows the form's checks, pickers or voucher dialog either up to the payment screen's start or
 * to an assertion that no activity started.
 */
package id.alderia.gits.checkout

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.main.BookingDetailActivity
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.presentation.BookingDetailFragment
import id.alderia.gits.checkout.presentation.dialog.ChooseAirlineDialog
import id.alderia.gits.ui.component.alerter.Alert
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.gits.voucher.presentation.VoucherFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowToast
import start.signIn
import start.waitFor

/** The checkout form as the car lists start it: the previewed price, its checks and pickers, then payment. */
@RunWith(RobolectricTestRunner::class)
class BookingDetailActivityTest {

    /**
     * Signs in before each test, ahead of any form being built.
     */
    @Before
    fun setUp() = signIn()

    /**
     * Set by each form call; the voucher test reassigns it each round, so lookups always use the
     * newest activity.
     */
    private lateinit var activity: BookingDetailActivity

    /** The airport form as the car list opens it, once its price shows. */
    private fun airportForm(): FragmentBookingDetailBinding {
        // As the airport car detail sends it: the car and how many, no price.
        val trip = AirportTrip(carID = "atc-004", carName = "Honda Brio Satya E", totalCar = 2, typeSearch = "TO", pickupAddress = "Jl. Sudirman 1, Jakarta",
            airportId = "CGK", airportName = "Soekarno-Hatta (CGK)", date = "2026-12-24", pickupTime = "06:00", rentalName = "Jaya Trans Rental")
        return form(Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity::class.java)
            .putExtra("booking_type", "airport_transfer").putExtra("trip_count", 1).putExtra("trip", trip))
    }

    /** The form the intent opens, once its price shows. */
    private fun form(intent: Intent): FragmentBookingDetailBinding {
        activity = Robolectric.buildActivity(BookingDetailActivity::class.java, intent).setup().visible().get()
        // The booking fragment is the first child under the activity's first fragment.
        val fragment = waitFor { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as BookingDetailFragment }
        // The binding is read as nullable, so waitFor waits until the fragment has made its view.
        val form = waitFor { fragment.viewBinding as FragmentBookingDetailBinding? }
        // A non-empty price label marks the first price as shown.
        waitFor { form.bookingPaymentLayout.paymentLabelPrice.takeIf { it.text.isNotEmpty() } }
        // The form's own loads have ended, as a user sees them: the profile, and the preview that it fills with the contact,
        // whose answer would otherwise come after a test's voucher and be taken as the voucher's.
        val models = fragment.bookingViewModel.let { listOf(it, if (it.cartType == CartType.AIRPORT_TRANSPORT) it.airportTransportCompositeVM else it.carRentalCompositeVM) }
        // A scope's job has no children once no coroutine launched in it is still running, and
        // both models must be idle at the same time. takeIf turns false into null, so waitFor
        // keeps waiting.
        waitFor { models.all { it.viewModelScope.coroutineContext.job.children.none() }.takeIf { it } }
        return form
    }

    @Test
    fun theAirlinePickerSearchesTheAirlinesAndFillsThePickedOne() {
        val form = airportForm()
        form.flightDetailLayout.airlineSection1.edtChooseAirline.performClick()
        // The picker is a child fragment of the activity's first fragment, and it is taken only
        // once its adapter holds 10 airlines, the list before any search.
        val picker = waitFor { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<ChooseAirlineDialog>().firstOrNull()?.takeIf { it.airlineListAdapter.itemCount == 10 } }
        // Typing the query narrows the list; the next step waits for exactly one match.
        picker.viewBinding.searchAirline.setText("citi")
        val list = picker.viewBinding.airlineRv
        // Until the count is 1 the block yields null; after that the list is measured and laid out
        // by hand at 1080×1920 so that it has a child at index 0 to click.
        waitFor { list.takeIf { it.adapter!!.itemCount == 1 }?.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(0) } }.performClick()
        // The field's text is waited for until it shows the picked airline.
        waitFor { form.flightDetailLayout.airlineSection1.edtChooseAirline.text.toString().takeIf { it == "Citilink" } }
    }

    /** The extras the car detail V2's Choose sends for the stand-in's first car, car only or with a driver's package. */
    private fun carForm(type: CarRentalType = CarRentalType.CAR_ONLY, packageType: String = "car_only", hour: Int = 24) =
        form(Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity::class.java)
        .putExtra("booking_type", "car_rental").putExtra("car_rental_type", type).putExtra("car_id", "m-avanza")
        .putExtra("car_variant_id", "c-001").putExtra("car_rental_id", "r-jaya").putExtra("package_type", packageType).putExtra("hour", hour)
        .putExtra("self_pickup", true).putExtra("start_date", "2026-12-20").putExtra("end_date", "2026-12-22").putExtra("pickup_time", "08:00"))

    @Test
    fun aCarOnlyBookingFromTheCarDetailIsSavedAndGoesToPayment() {
        val form = carForm()
        // Three days, both ends counted, at Rp 350.000 less the car's Rp 50.000 discount.
        assertEquals("Rp 900.000", form.bookingPaymentLayout.paymentLabelPrice.text.toString())
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        val payment = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("car-rental", payment.getStringExtra("checkout_category"))
        // The amount due is the shown price as a number: in Rp 900.000 the dot groups thousands,
        // giving 900000.0.
        assertEquals(900000.0, payment.getDoubleExtra("amountDue", 0.0), 0.0)
    }

    @Test
    fun airportBookingNeedsTheFlightThenGoesToPayment() {
        val form = airportForm()
        // total is kept as the view itself, so the later comparison reads the label as it stands
        // at payment time.
        val total = form.bookingPaymentLayout.paymentLabelPrice
        // Two of the stand-in's Brio at Rp 220.000 less 5 %.
        assertEquals("Rp 418.000", total.text.toString())
        // The destination shown comes from the trip extra's airport name.
        assertEquals("Soekarno-Hatta (CGK)", form.bookingInfoLayout.bookingDestination.text.toString())

        // No airline or flight number yet: nothing is booked, and the banner says why.
        // The banner fades out within the host's first frames, so it is caught as it is added.
        val alerts = ArrayList<Alert>()
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Only views of type Alert are recorded; anything else added to the decor view is
            // ignored.
            override fun onChildViewAdded(parent: View?, child: View?) { (child as? Alert)?.let(alerts::add) }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        // Running the main looper's queued work lets any started screen and the banner appear
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when nothing was started, so no payment screen opened.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // single() also demands that exactly one banner was added.
        assertEquals(activity.getString(id.alderia.gits.common.R.string.flight_detail_invalid), alerts.single().binding!!.tvText.text.toString())

        // Both flight fields are typed straight into the form, without the airline picker.
        form.flightDetailLayout.airlineSection1.edtChooseAirline.setText("Garuda Indonesia")
        form.flightDetailLayout.airlineSection1.edtInputFlightNo.setText("GA 410")
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        val payment = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.payment.ui.main.PaymentActivity", payment.component?.className)
        assertEquals("airport-transfer", payment.getStringExtra("checkout_category"))
        // The label's digits give the amount: Rp 418.000 keeps 418000, that is 2 × 220,000 =
        // 440,000 less 5 % (22,000).
        assertEquals(total.text.toString().filter { it.isDigit() }.toDouble(), payment.getDoubleExtra("amountDue", 0.0), 0.0)
    }

    @Test
    fun aClosedPlacePickerLeavesTheAirportTripAsItWas() {
        val form = airportForm()
        form.bookingInfoLayout.bookingDestinationLink.performClick()
        // The destination link starts a picker for a result, and nextStartedActivityForResult
        // gives that picker's intent.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A cancel with no data is sent back for that same intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Soekarno-Hatta (CGK)", form.bookingInfoLayout.bookingDestination.text.toString())
    }

    @Test
    fun anotherProductsVoucherIsRefusedWithTheServersReason() {
        // The car-rental voucher on the airport form, the airport's on the car-rental form: typed and used.
        for ((open, code) in listOf({ airportForm() } to "SOPIR75K", { carForm() } to "TERBANG20")) {
            // The toast record is cleared each round, so the latest toast read below can only come
            // from this round's voucher.
            ShadowToast.reset()
            // open() builds a fresh form and reassigns activity, so the lookups below use this
            // round's screen.
            open().addVoucher.txtVoucher.performClick()
            // The voucher dialog sits two fragment levels below the activity's first fragment; of
            // its tabs, the first one resumed is taken as the tab on screen.
            val tab = waitFor { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first().childFragmentManager
                .fragments.filterIsInstance<AddVoucherDialog>().single().childFragmentManager.fragments.filterIsInstance<VoucherFragment>().first { it.isResumed } }
            tab.requireView().findViewById<EditText>(R.id.inputVoucherCode)!!.setText(code)
            (tab.requireParentFragment() as AddVoucherDialog).viewBinding.btnUseNow.performClick()
            // The refusal shows as a toast with the reason text, and the test waits until that
            // exact text is the latest toast.
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Voucher is not for this product" } }
        }
    }

    @Test
    fun anotherContactNeedsAValidEmailAndAPhoneOf8To13Digits() {
        val form = carForm()
        val contact = form.contactDetailLayout
        // Turning the switch on makes the other contact's fields count when the booking is
        // confirmed.
        contact.changeContactSwitch.performClick()
        contact.changeContactName.setText("Sari Dewi")
        contact.changeContactEmail.setText("sari@")
        contact.changeContactPhone.setText("81234567")
        // The first confirm stops at the email, which has nothing after its @; the phone here has
        // 8 digits, the allowed minimum.
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        assertEquals(activity.getString(R.string.hint_error_invalid_email), contact.changeContactEmail.error?.toString())
        contact.changeContactEmail.setText("sari@mail.example")
        // Seven digits, one below the minimum of 8, now fail the phone check while the email
        // passes.
        contact.changeContactPhone.setText("8123456")
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        assertEquals(activity.getString(R.string.hint_error_invalid_phone), contact.changeContactPhone.error?.toString())
        // After the queued main-looper work runs, still no activity has started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anInsuredBookingNeedsTheInsuredsIdTypeNumberAndBirthDate() {
        // A driver booking with the 12-hour basic package: (550,000 − 50,000) × 3 days gives Rp
        // 1.500.000.
        val form = carForm(CarRentalType.CAR_WITH_DRIVER, "basic", 12)
        // With a driver: the 12-hour package's Rp 550.000 less Rp 50.000, three days, as the car detail prices it.
        assertEquals("Rp 1.500.000", form.bookingPaymentLayout.paymentLabelPrice.text.toString())
        val insured = form.addOnInsuranceUserDataLayout
        // With insurance switched on and no insured's data, confirm shows the error and starts
        // nothing.
        form.addOnInsuranceLayout.switchAddOnInsurance.performClick()
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(insured.tvErrorInsuranceUserData.isShown)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The id type's drop-down, then SIM (12 digits), the birth date from its picker.
        insured.tvTipeId.performClick()
        // Picking SIM from the drop-down must fill the id type field.
        insured.tvDropDownSim.performClick()
        assertEquals("SIM", insured.tvTipeId.text.toString())
        // Twelve digits, as the SIM number.
        insured.tilNomorId.setText("320101900305")
        insured.tilKotaLahir.setText("Bandung")
        insured.tilTglLahir.performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is zero-based, so 2 shows as 03 in the field's day/month/year text.
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the picker's callback fill the field before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("05/03/1990", insured.tilTglLahir.text.toString())

        // With the insured's data complete, confirm now reaches the payment screen.
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        val payment = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.payment.ui.main.PaymentActivity", payment.component?.className)
    }
}
