package id.alderia.gits.review.di

import Nc.c_2

/**
 * Sets the same flags as AirportRentalJsonConfig; keep both in step.
 */
internal object CarRentalJsonConfig : (c_2) -> Unit {
  override fun invoke(json: c_2) {
    json.apply {
      c = true
      h = true
      d = true
      a = true
      b = false
    }
  }
}
