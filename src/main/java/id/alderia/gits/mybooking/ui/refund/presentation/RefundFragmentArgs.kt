/*
 * Holds the navigation arguments for the refund screen: an optional booking number and order id,
 * read from the bundle keys "booking_no" and "order_id".
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundFragmentArgs(
    val bookingNo: String? = null,
    val orderId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = RefundFragmentArgs::class.java.classLoader

            var __bookingNo : String? = null
            // A missing key leaves the value null, and so does a key stored with a null value.
            if (bundle.containsKey("booking_no")) { __bookingNo = bundle.getString("booking_no") }

            var __orderId : String? = null
            if (bundle.containsKey("order_id")) { __orderId = bundle.getString("order_id") }

            return RefundFragmentArgs(__bookingNo, __orderId) }

    }

}
