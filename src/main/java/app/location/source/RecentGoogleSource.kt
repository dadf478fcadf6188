package app.location.source

import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService

/**
 * Holds the Google places service of the recent-location search (DependencyProvider index 24).
 */
class RecentGoogleSource(val service: RecentGoogleService)
