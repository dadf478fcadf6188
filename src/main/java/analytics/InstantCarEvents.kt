package analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.text.SimpleDateFormat
import java.util.Locale

/** How dates go into the analytics events' attributes. */
val analyticsDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

/** A tap on [item] of the [feature] screens, as an analytics event. */
fun Context.logClickEvent(feature: String, item: String) {
    val properties = Properties()
    properties.addAttribute("features", feature)
    properties.addAttribute("item", item)
    MoEAnalyticsHelper.trackEvent(this, "click_event", properties)
}
