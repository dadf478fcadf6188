package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

/** The route detail's loading state: a message to show, and whether the pull-to-refresh spins. */
data class DetailRouteGeneralEntity(val message: String?, val isRefreshing: Boolean) {
    companion object {
        val LOADING = DetailRouteGeneralEntity(null, true)
    }
}
