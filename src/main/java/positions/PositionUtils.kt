package positions

import android.content.Context
import id.astra.adp.alderia.R
import id.alderia.gits.utils.ReportDamageType

/** The name of a damage report's side (its `position`), as the report screens title it. */
object PositionUtils {
    fun getPositionName(position: String, context: Context): String = when (position) {
        ReportDamageType.FRONT.type -> context.getString(R.string.label_position_front)
        ReportDamageType.BACK.type -> context.getString(R.string.label_position_back)
        ReportDamageType.RIGHT.type -> context.getString(R.string.label_position_right)
        ReportDamageType.LEFT.type -> context.getString(R.string.label_position_left)
        else -> position
    }
}
