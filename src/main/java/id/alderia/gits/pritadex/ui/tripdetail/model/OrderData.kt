package id.alderia.gits.pritadex.ui.tripdetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The booking form's orderer (from the saved cart row or the profile), edited on the orderer screen. */
@Parcelize
data class OrderData(
    val name: String?,
    val title: String?,
    val email: String?,
    val phoneNumber: String?
) : Parcelable
