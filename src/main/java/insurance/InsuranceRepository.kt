package insurance

import id.alderia.gits.checkout.data.service.InsuranceService

/**
 * The insurance info pages' server calls (protection coverage, terms): its view model calls the
 * service through [service].
 */
class InsuranceRepository(val service: InsuranceService)
