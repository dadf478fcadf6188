package navigation

import android.content.Context
import android.content.Intent
import id.alderia.gits.constanta.Const
import prefs.PreferenceStore

/**
 * The screen a tapped push notification opens: the dashboard, which opens the screen of its mode
 * (DashboardActivity.navigateToNotification): an order's booking, a chat's channel [type], the
 * info or promo tab, a bus trip's review; any other mode stays on the dashboard.
 */
object Intentter {
    fun getIntent(context: Context, mode: Int, preference: PreferenceStore, type: String, transactionId: String): Intent {
        if (transactionId.isNotEmpty()) preference.put(transactionId, Const.Preference.Order.ORDER_NUMBER)
        return Intent().setClassName(context, "id.alderia.gits.dashboard.ui.main.DashboardActivity")
            .putExtra("type", type)
            .putExtra(Const.Broadcast.EXTRA_PUSH_BROADCAST_DATA, mode)
            .putExtra("order_id", transactionId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
