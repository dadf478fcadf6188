package id.gits.alderia.feature.verification.data.model

import android.os.Parcelable
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import kotlinx.parcelize.Parcelize
import java.util.TreeMap

/**
 * What the verification sheet is opened with: the user's document sections by key, the rental's
 * additional requirements (null for the three default documents) and the car they are for.
 */
@Parcelize
data class VerificationSheetArgument(
    val docVerifMap: TreeMap<Int, SectionDetail>?,
    val listAddReq: List<AdditionalRequirement>?,
    val carId: String?,
) : Parcelable
