package compat

import android.os.Bundle
import id.gits.alderia.feature.verification.data.model.VerificationSheetArgument

/** Reads the verification sheet's argument from its arguments bundle (Android 13+ typed form). */
object ArgumentCompat {
    fun getSheetArgument(bundle: Bundle): VerificationSheetArgument? =
        bundle.getParcelable("verification_bottom_sheet_argument_key", VerificationSheetArgument::class.java)
}
