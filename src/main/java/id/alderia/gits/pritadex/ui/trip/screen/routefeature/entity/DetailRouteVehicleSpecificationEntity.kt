package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

/** The vehicle's specification text of the route detail. */
data class DetailRouteVehicleSpecificationEntity(val value: String)
