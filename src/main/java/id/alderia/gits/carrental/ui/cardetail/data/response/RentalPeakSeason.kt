package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.Serializable

/** One entry of a rental's rental_peak_season rules; no screen reads its fields yet. */
@Serializable
class RentalPeakSeason
