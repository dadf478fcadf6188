/*
 * Holds one promo's display values, all text kept as strings, and is Parcelable through
 * @Parcelize. isSelected is the only var, so it can change on an existing instance.
 */
package id.alderia.gits.promo.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoUI(
    val id: String,
    val title: String,
    val image: String,
    val displayTime: String,
    val subtitle: String = "",
    var isSelected: Boolean = false,
    val startDate : String = "",
    val endDate : String = "",
    val remainingDays : String = "",
    val promoCode : String = "",
    val discountValue : String = "",
    val discountType : String = "",
    val isShowQuota: Boolean = false,
    val quotaLeft: Int = 0
): Parcelable
