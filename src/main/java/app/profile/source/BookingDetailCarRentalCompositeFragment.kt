package app.profile.source

import id.alderia.gits.api.service.SmartLoginService

/**
 * Holds the smart-login service (DependencyProvider index 17).
 */
class BookingDetailCarRentalCompositeFragment(val service: SmartLoginService)
