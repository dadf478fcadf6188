package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.belsalor.Facility

/**
 * Display name of a [Facility], or an empty string when it has none.
 */
internal fun facilityNameOrEmpty(facility: Facility): String = facility.name.orDefault("")
