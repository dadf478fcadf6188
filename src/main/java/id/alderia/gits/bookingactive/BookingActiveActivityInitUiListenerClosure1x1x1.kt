/*
 * Opens the phone dialer with a fixed number already filled in. If starting the dialer throws
 * SecurityException, the exception is caught and a long toast is shown in its place.
 */
package id.alderia.gits.bookingactive

import android.content.Intent
import android.net.Uri
import android.widget.Toast

internal class BookingActiveActivityInitUiListenerClosure1x1x1(private val activity: BookingActiveActivity) : (() -> Unit) {
    override fun invoke() {
        activity.apply {
            try {
                startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only fills in the number in the dialer and does not place
                        // the call itself.
                        data = Uri.parse("tel:" + "5550123")
                    },
                )
            } catch (e: SecurityException) {
                Toast.makeText(
                    this,
                    "Anda tidak dapat melakukan panggilan telpon",
                    Toast.LENGTH_LONG,
                ).show()
            }

        }
    }

}
