/*
 * Handles a click on a contact-screen control, with the action chosen by the type fixed at
 * construction: 0 navigates back, and any other value sends a preset WhatsApp greeting to one of
 * two numbers, passing the activity binding's root view along.
 */
package app.contact

import android.view.View
import id.alderia.gits.dashboard.databinding.ActivityContactBinding
import id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity
import whatsapp.WhatsAppHelper

class ContactActionClickListener(
    private val activity: ContactActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Types 1 and else use the same two numbers as ContactMailClickListener, but in swapped
        // order, so the same type value reaches a different contact in each listener.
        when (type) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                WhatsAppHelper.sendMessage("628100000001",
                    "Hi Lajuria, Saya ingin meminta bantuan terkait",
                    (activity.viewBinding as ActivityContactBinding).root
                )
            }
            else -> {
                WhatsAppHelper.sendMessage("6285100000002",
                    "Hi Trayek Prima, Saya ingin meminta bantuan terkait",
                    (activity.viewBinding as ActivityContactBinding).root
                )
            }
        }
    }
}
