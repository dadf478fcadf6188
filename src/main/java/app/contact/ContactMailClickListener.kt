/*
 * Handles a click on a contact option chosen by the type given at construction: type 0 opens a
 * mail composer addressed from a string resource, and any other value sends a preset WhatsApp
 * greeting to one of two numbers.
 */
package app.contact

import android.content.Intent
import android.net.Uri
import android.view.View
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ActivityContactBinding
import id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity
import whatsapp.WhatsAppHelper

class ContactMailClickListener(
    private val activity: ContactActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                Intent(Intent.ACTION_SENDTO).also {
                    it.data = Uri.parse(
                        "mailto:${activity.getString(R.string.contact_mail_dest)}"
                    )
                    // startActivity is called only when some installed app can handle the mailto
                    // intent; otherwise the click does nothing and no ActivityNotFoundException is
                    // thrown.
                    if (it.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(it)
                    }
                }
            }
            1 -> {
                WhatsAppHelper.sendMessage("6285100000002",
                    "Hi Trayek Prima, Saya ingin meminta bantuan terkait",
                    (activity.viewBinding as ActivityContactBinding).root
                )
            }
            else -> {
                WhatsAppHelper.sendMessage("628100000001",
                    "Hi Lajuria, Saya ingin meminta bantuan terkait",
                    (activity.viewBinding as ActivityContactBinding).root
                )
            }
        }
    }
}
