/*
 * An Intent callback that adds an extra marking the intent as an insurance claim.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class NavigateToPageInfoInsurance: Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("isInsuranceClaim", true)
    }
}
