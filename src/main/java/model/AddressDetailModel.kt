package model

import id.alderia.gits.api.model.AddressDetailResponse

/** A found place's name and coordinates ([data]), under the id it was asked for by. */
data class AddressDetailModel(val id: String, val data: AddressDetailResponse)
