/*
 * Sends a toggle for a second set of switches, where the same position picks a different key than
 * in NotificationSwitchClickListener; for example, 0 sends sms_transaction here, not
 * notif_info_promo.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.notification

import android.view.View

class NotificationSwitchGroupClickListener(private val activity: NotificationActivity,
                                           private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any position outside 0 to 4 sends email_transaction.
        when(position) {
            0 -> activity.viewModel.updateNotification("sms_transaction")
            1 -> activity.viewModel.updateNotification("email_update")
            2 -> activity.viewModel.updateNotification("email_info_promo")
            3 -> activity.viewModel.updateNotification("notif_chat")
            4 -> activity.viewModel.updateNotification("sms_chat")
            else -> activity.viewModel.updateNotification("email_transaction")
        }
    }
}
