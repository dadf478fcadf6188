package id.gits.alderia.feature.verification.utils

import id.alderia.gits.api.model.document.VerificationAlertData

/** A tapped verification alert: navTo 2 reports failure, 1 success; any other value does nothing. */
fun onVerificationAlertClick(alert: VerificationAlertData, callback: VerificationCallback) {
    when (alert.navTo) {
        2 -> callback.onFailure()
        1 -> callback.onSuccess()
    }
}
