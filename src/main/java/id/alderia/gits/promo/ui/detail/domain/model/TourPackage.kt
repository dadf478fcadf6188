/*
 * Domain model for a tour package; every field is non-null and mutable.
 */
package id.alderia.gits.promo.ui.detail.domain.model

data class TourPackage(
    var image: String,
    var title: String,
    var date: String,
    var url: String,
    var content: String,
    var orderGuide: List<String>,
    var termCondition: List<String>,
    var buttonTitle: String,
)
