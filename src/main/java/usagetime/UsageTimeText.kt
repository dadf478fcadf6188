package usagetime

import android.content.Context
import id.alderia.gits.usagetimepicker.UsageTimeType
import id.astra.adp.alderia.R

/** How a usage time reads on the screens: now, or a reservation. */
fun getUsageTimeText(type: UsageTimeType, context: Context): String = context.getString(
    if (type == UsageTimeType.RESERVATION) R.string.label_usage_time_reservation else R.string.label_usage_time_now
)
