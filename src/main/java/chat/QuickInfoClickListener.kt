package chat

import android.view.View
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment

/** The chat tab's quick info button opens the info page of the promo screen. */
class QuickInfoClickListener(private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.navigateToInfo()
}
