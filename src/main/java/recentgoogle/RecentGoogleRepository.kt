package recentgoogle

import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService

/**
 * The recent-location repository over the Google places service (ServiceProvider module 27).
 */
class RecentGoogleRepository(val service: RecentGoogleService)
