package id.alderia.gits.extensions

import android.content.Intent

// Default intent configuration that changes nothing.
internal object ActivityFinishResultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
