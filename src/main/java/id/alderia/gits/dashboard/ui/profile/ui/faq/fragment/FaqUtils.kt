package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import id.alderia.gits.dashboard.R
import whatsapp.WhatsAppHelper

/** The FAQ screens' contact card: the call centre's number in the dialer, or a WhatsApp chat with it. */
object FaqUtils {
    // ACTION_DIAL only fills in the number; the user still has to place the call, so no call
    // permission is needed.
    fun callNumber(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${activity.getString(R.string.txt_call_center_number)}")
        })
    }

    /** The same chat as the contact screen's contact centre entry. */
    fun openWhatsApp(activity: Activity) {
        WhatsAppHelper.sendMessage("628100000001", "Hi Lajuria, Saya ingin meminta bantuan terkait", activity.window.decorView)
    }
}
