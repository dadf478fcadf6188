package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.Serializable

/** One facility a rental package includes (for example the driver's meals). */
@Serializable
data class Facility(val name: String? = null)
