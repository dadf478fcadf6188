package id.alderia.gits.review.di

import Nc.c_2

/**
 * Sets the same flags as CarRentalJsonConfig; keep both in step.
 */
internal object AirportRentalJsonConfig : (c_2) -> Unit {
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
