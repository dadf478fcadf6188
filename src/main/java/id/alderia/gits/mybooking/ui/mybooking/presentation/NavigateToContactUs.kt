/*
 * An Intent callback whose invoke adds nothing and changes nothing.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class NavigateToContactUs: Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
