package home

import id.alderia.gits.dashboard.ui.home.data.service.HomeService

/**
 * The home repository over the home service (ServiceProvider module 26).
 */
class HomeRepository(val service: HomeService)
