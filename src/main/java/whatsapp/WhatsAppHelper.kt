package whatsapp

import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens a WhatsApp chat with [number], the [message] typed in, from [view]'s context. */
object WhatsAppHelper {
    fun sendMessage(number: String, message: String, view: View) {
        val url = "https://api.whatsapp.com/send?phone=$number&text=${Uri.encode(message)}"
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
