package model

/** The places the server's place search found for the typed text. */
data class AddressListModel(val type: Int, val items: List<AddressItemModel>)
