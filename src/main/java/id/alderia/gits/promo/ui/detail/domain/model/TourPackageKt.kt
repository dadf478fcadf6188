/*
 * Maps the response into the domain TourPackage, replacing each null string with an empty string.
 */
package id.alderia.gits.promo.ui.detail.domain.model

import id.alderia.gits.promo.ui.detail.data.model.response.TourPackageResponse

fun TourPackageResponse.mapToDomain(): TourPackage {
    // For example, a null title becomes "". The orderGuide and termCondition lists are passed
    // through without a fallback.
    return TourPackage(
        image = this.image ?: "",
        title = this.title ?: "",
        date = this.date ?: "",
        url = this.url ?: "",
        content = this.content ?: "",
        orderGuide = this.orderGuide,
        termCondition = this.termCondition,
        buttonTitle = this.buttonTitle ?: "",
    )
}
