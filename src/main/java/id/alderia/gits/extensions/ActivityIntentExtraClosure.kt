package id.alderia.gits.extensions

import android.app.Activity

class ActivityIntentExtraClosure(
    private val activity: Activity,
    val key: String,
    val default: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // The extra is read but its value is dropped; this call always throws.
        activity.intent?.extras?.get(key)
        // The extra's type is only known where the creating function is inlined.
        throw UnsupportedOperationException("Reified type parameter is only available when inlined")
    }
}
