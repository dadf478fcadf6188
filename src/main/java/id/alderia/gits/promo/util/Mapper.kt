/*
 * Converts two promo response shapes into PromoUI. Missing text becomes empty strings, and missing
 * flags or counts become false or zero. The V2 dates are reformatted for display and turned into a
 * count of days left.
 */
package id.alderia.gits.promo.util

import app.util.date.parseDate
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.extensions.getDateDifferenceForDisplay
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.promo.ui.list.data.response.Data
import java.util.Calendar
import java.util.Date

/**
 * The argument defaults to the receiver. A null sentAt yields displayTime "null", since toString
 * still runs on the null safe-call result.
 */
fun Data.mapToPromoUI(infoPromo: Data = this): PromoUI {
    return PromoUI(
        id = infoPromo.id ?: "",
        title = infoPromo.title ?: "",
        image = infoPromo.image ?: "",
        displayTime = infoPromo.sentAt?.getDateDifferenceForDisplay().toString(),
        subtitle = infoPromo.description ?: "",
        isShowQuota = infoPromo.isQuotaShow ?: false,
        quotaLeft = infoPromo.quotaLeft ?: 0
    )
}

/**
 * Null startDate or endDate likewise give the string "null" for startDate, endDate, displayTime
 * and remainingDays.
 */
fun PromoResponseV2.PromoData.mapToPromoUIV2(promo: PromoResponseV2.PromoData = this) = PromoUI(
    id = promo.id ?: "",
    title = promo.title ?: "",
    image = promo.image ?: "",
    displayTime = promo.startDate?.getDateDifferenceForDisplay().toString(),
    startDate = promo.startDate?.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy",true).toString(),
    endDate = promo.endDate?.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy",true).toString(),
    remainingDays =  promo.endDate?.let {
        val dateLast: Date = it.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val diff: Long = dateLast.time - Calendar.getInstance().time.time
        val minuteInMillis = 1000L * 60
        val hourInMillis = 60 * minuteInMillis
        val dayInMillis = 24 * hourInMillis
        // Example: an end 36 hours ahead gives days = 1, and 2 after the +1 below.
        val days = diff / dayInMillis
        val afterDays = diff % dayInMillis
        val hours = afterDays / hourInMillis
        val afterHours = afterDays % hourInMillis
        val minutes = afterHours / minuteInMillis
        val remainingMillis = afterHours % minuteInMillis

        // Division truncates toward zero, so an end under a day past still shows 1.
        days.toInt()+1
    }.toString(),
    promoCode = promo.code.toString(),
    discountValue = promo.discount.toString(),
    discountType = promo.discountType.toString(),
    subtitle = promo.description ?: "",
    isShowQuota = promo.isQuotaShow,
    quotaLeft = promo.quotaLeft
)
