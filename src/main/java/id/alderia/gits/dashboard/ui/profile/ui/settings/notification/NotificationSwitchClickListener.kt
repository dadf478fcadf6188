/*
 * Turns a tap on a notification switch into a server toggle: the position given at construction
 * picks the setting key, and the activity's view model sends it.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.notification

import android.view.View

class NotificationSwitchClickListener(private val activity: NotificationActivity,
                                      private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Positions 0 to 4 have their own keys, and any other value, negative ones included, sends
        // notif_transaction.
        when(position) {
            0 -> activity.viewModel.updateNotification("notif_info_promo")
            1 -> activity.viewModel.updateNotification("notif_update")
            2 -> activity.viewModel.updateNotification("sms_update")
            3 -> activity.viewModel.updateNotification("sms_info_promo")
            4 -> activity.viewModel.updateNotification("email_chat")
            else -> activity.viewModel.updateNotification("notif_transaction")
        }
    }

}
