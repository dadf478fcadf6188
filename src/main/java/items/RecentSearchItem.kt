package items

/** One place of the bus-travel picker: a city or a point of interest, with the search text it was listed for. */
data class RecentSearchItem(
    val title: String,
    val subtitle: String,
    val id: String,
    val category: String,
    val query: String,
    val source: Any?
)
