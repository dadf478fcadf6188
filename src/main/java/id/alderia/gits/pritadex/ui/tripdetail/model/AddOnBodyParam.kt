package id.alderia.gits.pritadex.ui.tripdetail.model

import kotlinx.serialization.Serializable

/** The trip dates (or route ids) whose add-on services are listed. */
@Serializable
data class AddOnBodyParam(val dates: List<String>?)
