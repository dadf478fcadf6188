package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

/** The route detail's header: the operator's photos, name, vehicle type and rating. */
data class DetailRouteHeaderEntity(
    val images: List<String>,
    val poName: String,
    val vehicleType: String,
    val rating: String
)
