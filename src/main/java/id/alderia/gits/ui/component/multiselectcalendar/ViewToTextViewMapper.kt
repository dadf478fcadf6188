/*
 * Casts any view to TextView; a view of another type throws ClassCastException.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import android.widget.TextView

internal object ViewToTextViewMapper : (View) -> TextView {
    override fun invoke(view: View): TextView {
        return view as TextView
    }
}
