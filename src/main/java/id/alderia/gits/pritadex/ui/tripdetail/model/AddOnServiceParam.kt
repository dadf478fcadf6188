package id.alderia.gits.pritadex.ui.tripdetail.model

import kotlinx.serialization.Serializable

/** One picked add-on service as the preview and cart bodies send it. */
@Serializable
data class AddOnServiceParam(val id: String?, val name: String?)
