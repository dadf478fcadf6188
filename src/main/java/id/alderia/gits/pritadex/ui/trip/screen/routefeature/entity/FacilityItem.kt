package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

/** One facility of the route detail: its name and icon. */
data class FacilityItem(val name: String, val image: String)
