package extensions

import android.widget.TextView
import androidx.annotation.ColorRes

// Moved here from app/util/date/ViewExtensionsKt's companion, where the calendar's day binder
// could not reach it.
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(androidx.core.content.ContextCompat.getColor(context, color))
