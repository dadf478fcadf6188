package booking

import id.alderia.gits.checkout.data.service.BookingService
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The checkout form's server calls (cart preview, cart save, airlines): its view models call the
 * service through [api], on [io].
 */
class BookingRepository(val api: BookingService) {

    fun io(): CoroutineContext = Dispatchers.IO
}
