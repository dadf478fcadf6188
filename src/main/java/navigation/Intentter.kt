package navigation

import android.content.Context
import android.content.Intent
import id.alderia.gits.constanta.Const
import prefs.PreferenceStore

/**
 * The screen a tapped push notification opens: an order notification opens My Booking, any other
 * the dashboard. The order number goes where the deep links keep it ("order_number").
 */
object Intentter {
    fun getIntent(context: Context, mode: Int, preference: PreferenceStore, type: String, transactionId: String): Intent {
        if (transactionId.isNotEmpty()) preference.put(transactionId, "order_number")
        val screen = if (mode == Const.Notification.MODE_MYBOOKING) "mybooking.ui.main.MyBookingActivity"
        else "dashboard.ui.main.DashboardActivity"
        return Intent().setClassName(context, "id.alderia.gits.$screen")
            .putExtra("type", type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
