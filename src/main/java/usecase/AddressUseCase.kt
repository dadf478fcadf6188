/*
 * Groups the place search's data work in one nested Repository: it reads, removes and clears saved
 * recent addresses through the Room DAO, and fetches address search results and one address's
 * detail from the remote service.
 */
package usecase

import app.dao.AddressDao
import id.alderia.gits.api.service.RecentService
import id.alderia.gits.cache.entity.RecentAddressEnt

/** The home's place search: the saved places (Room) and the server's place search. */
class AddressUseCase(val repository: Repository) {

    /**
     * Saved entries and remote lookups share no state here; each method goes straight to its one
     * source.
     */
    class Repository(private val store: AddressDao, private val service: RecentService) {
        suspend fun getAll() = store.getAll()
        fun delete(address: RecentAddressEnt) = store.remove(address)
        suspend fun deleteAll() = store.clearAll()
        suspend fun getAddress(token: String, param: HashMap<String, Any>) = service.getAddress(token, param)
        suspend fun getAddressDetail(id: String) = service.getAddressDetail(id)
    }
}
