package repository

import id.alderia.gits.belsalor.ui.recent.data.service.RecentService

/** The airport transfer's map: the server's place search and a found place's coordinates ([api]). */
class AirportRepository(val api: RecentService)
