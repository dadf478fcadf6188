package id.alderia.gits.checkout

import android.content.Intent
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.main.BookingDetailActivity
import id.alderia.gits.checkout.presentation.BookingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitFor

/** The airport checkout form as the car list starts it: the previewed price, the flight check, then payment. */
@RunWith(RobolectricTestRunner::class)
class BookingDetailActivityTest {

    @Before
    fun setUp() = signIn()

    @Test
    fun airportBookingNeedsTheFlightThenGoesToPayment() {
        val trip = AirportTrip(carID = "c-xenia", carName = "Daihatsu Xenia", totalCar = 1, typeSearch = "TO", pickupAddress = "Jl. Sudirman 1, Jakarta",
            airportId = "CGK", airportName = "Soekarno-Hatta (CGK)", date = "2026-12-24", pickupTime = "06:00", rentalName = "Alderia Airport Transfer",
            rentalPrice = 250000, rentalAmount = 250000, discount = 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity::class.java)
            .putExtra("booking_type", "airport_transfer").putExtra("trip_count", 1).putExtra("trip", trip)
        val activity = Robolectric.buildActivity(BookingDetailActivity::class.java, intent).setup().visible().get()

        val form = waitFor {
            (activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as BookingDetailFragment)
                .viewBinding as FragmentBookingDetailBinding
        }
        val total = waitFor { form.bookingPaymentLayout.paymentLabelPrice.takeIf { it.text.isNotEmpty() } }
        assertEquals("Soekarno-Hatta (CGK)", form.bookingInfoLayout.bookingDestination.text.toString())

        // No airline or flight number yet: nothing is booked.
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        form.flightDetailLayout.airlineSection1.edtChooseAirline.setText("Garuda Indonesia")
        form.flightDetailLayout.airlineSection1.edtInputFlightNo.setText("GA 410")
        form.bookingPaymentLayout.confirmPaymentButton.performClick()
        val payment = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.payment.ui.main.PaymentActivity", payment.component?.className)
        assertEquals("airport-transfer", payment.getStringExtra("checkout_category"))
        assertEquals(total.text.toString().filter { it.isDigit() }.toDouble(), payment.getDoubleExtra("amountDue", 0.0), 0.0)
    }
}
