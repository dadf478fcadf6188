package profilesource

import id.alderia.gits.api.service.ProfileService

/**
 * The profile data source over the profile service (AppFactory index 3).
 */
class ProfileSource(val service: ProfileService)
