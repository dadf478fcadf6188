package model

/** One place the server's place search found: its id and name. */
data class AddressItemModel(val id: String?, val name: String?)
