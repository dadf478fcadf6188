/*
 * Opens the camera screen for one document type and stores the caller's callback in a companion
 * field instead of the Intent. That field is shared by every caller, so each new start replaces
 * the previously stored callback.
 */
package id.alderia.gits.utils

import android.content.Context
import android.content.Intent
import id.alderia.gits.verification.CustomCameraActivity
import model.FileModel

class VerificationUtils {
    fun startVerification(
        context: Context,
        documentType: String,
        callback: (FileModel) -> Unit,
    ) {
        Intent(
            context,
            CustomCameraActivity::class.java,
        ).apply {
            // The document type travels under the "document_verification_type" key.
            this.putExtra("document_verification_type", documentType)
            context.startActivity(this)
            resultCallback = callback
        }
    }

    companion object {
        /**
         * Renaming the getter stops it clashing on the JVM with the explicit getInstance() below.
         */
        @get:JvmName("lazyInstance")
        val instance: VerificationUtils by lazy { VerificationUtils() }

        var resultCallback: ((FileModel) -> Unit)? = null

        fun getInstance(): VerificationUtils {
            return instance
        }
    }
}
