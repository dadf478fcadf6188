package addon

/** One add-on service of a bus trip as the booking form lists and picks it. */
data class AddOnItem(
    val id: String,
    val type: String,
    val name: String,
    val price: Double,
    val info: String
)
