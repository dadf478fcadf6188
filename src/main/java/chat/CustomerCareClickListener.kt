package chat

import android.view.View
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

/** The chat tab's customer care button opens the customer service chat (ChatCSActivity). */
class CustomerCareClickListener(private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigationModule<DashboardActivity>(targetClass = Const.Navigation.CHAT_CS) {}
    }
}
