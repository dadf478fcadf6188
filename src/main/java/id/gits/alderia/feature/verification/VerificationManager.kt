/*
 * Shows the document verification bottom sheet and opens the photo picker activity, and hands
 * their results back through callback slots kept in the companion object rather than through
 * return values. A sheet result reaches the caller once, through a self-clearing wrapper. Only one
 * sheet callback and one picker callback can be held at a time, so a second open replaces the
 * first.
 */
package id.gits.alderia.feature.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import id.gits.alderia.feature.verification.data.model.SectionDetail
import id.gits.alderia.feature.verification.data.model.VerificationCallbackModel
import id.gits.alderia.feature.verification.data.model.VerificationSheetArgument
import id.gits.alderia.feature.verification.ui.photopicker.PhotoPickerActivity
import id.gits.alderia.feature.verification.ui.verificationsheet.VerificationBottomSheet
import id.gits.alderia.feature.verification.utils.DocumentUtils
import java.util.TreeMap

class VerificationManager {
    fun openVerificationSheet(
        fragment: Fragment,
        docVerifMap: TreeMap<Int, SectionDetail>,
        listAddReq: List<AdditionalRequirement>?,
        carId: String?,
        callback: (VerificationCallbackModel) -> Unit
    ) {
        // A null requirement list gives the sheet's three default documents.
        val argument = VerificationSheetArgument(docVerifMap, listAddReq, carId)
        VerificationBottomSheet()
            .apply {
                arguments = Bundle().apply {
                    // Putting the argument with putParcelable requires VerificationSheetArgument
                    // to be Parcelable.
                    putParcelable("verification_bottom_sheet_argument_key", argument)
                }
            }
            .show(
                fragment.childFragmentManager,
                VerificationManager::class.java.name,
            )
        // The wrapper clears the slot after its first call, so later results are dropped until the
        // sheet is opened again.
        sheetCallback = {
            callback.invoke(it)
            sheetCallback = null
        }
    }

    companion object {
        /**
         * Kotlin's default synchronized lazy creates one shared manager the first time getInstance
         * is called.
         */
        private val instance: Lazy<VerificationManager> = lazy { VerificationManager() }

        var pickerCallback: ((java.io.File) -> Unit)? = null
        var sheetCallback: ((VerificationCallbackModel) -> Unit)? = null

        fun getInstance() = instance.value

        fun openPhotoPicker(
            context: Context,
            type: DocumentUtils.VerificationType,
            callback: (java.io.File) -> Unit
        ) {
            Intent(context, PhotoPickerActivity::class.java).apply {
                // The picker learns which document type to capture from this extra.
                putExtra("viewType", type.type)
            }.also {
                context.startActivity(it)
                // Unlike the sheet callback, this slot is not cleared here and stays set until the
                // next picker call replaces it.
                pickerCallback = callback
            }
        }
    }
}
