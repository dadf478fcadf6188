package id.alderia.gits.carrental.ui.dialog

import com.google.android.material.datepicker.q_2

/**
 * Adapts the range picker's selection to a typed callback; both type branches currently behave the
 * same.
 */
class SelectionListenerAdapter(
    private val type: Int,
    private val callback: (Q.b_2<Long, Long>) -> Unit
) : q_2 {
    override fun a(selection: Any?) {
        when (type) {
            0 -> callback(selection as Q.b_2<Long, Long>)
            else -> callback(selection as Q.b_2<Long, Long>)
        }
    }
}
