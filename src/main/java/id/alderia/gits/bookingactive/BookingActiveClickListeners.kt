package id.alderia.gits.bookingactive

import android.view.View
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.statement.StatementDialogFragment
import id.astra.adp.alderia.R

/** The trip's actions: 0 the crash button (calls the emergency line), 1 end the trip (at the user's position). */
class BookingActionClickListener(private val activity: BookingActiveActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> BookingActiveActivityInitUiListenerClosure1x1x1(activity).invoke()
            1 -> activity.fetchCurrentLocation(FinishOrderAction(activity, false))
        }
    }
}

/** The trip's rules: 0 the fuel rules, 1 the usage terms, each in the statement dialog. */
class BookingInfoClickListener(private val activity: BookingActiveActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val (title, type) = when (kind) {
            0 -> activity.getString(R.string.text_fuel_conditions) to StatementType.FUEL
            else -> activity.getString(R.string.label_term_and_condition) to StatementType.USAGE_RULES
        }
        StatementDialogFragment.newInstance(title, type, true, null).show(activity.supportFragmentManager, type.type)
    }
}
