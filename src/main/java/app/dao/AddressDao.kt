/*
 * Suspend reads and writes of recent addresses. remove is the exception: it is not suspend and
 * blocks the calling thread.
 */
package app.dao

import id.alderia.gits.cache.entity.RecentAddressEnt

/**
 * Room DAO for tb_recent_address.
 */
interface AddressDao {

    suspend fun insert(address: RecentAddressEnt)

    suspend fun update(address: RecentAddressEnt)

    fun remove(address: RecentAddressEnt)

    suspend fun findById(id: Int): RecentAddressEnt?

    suspend fun getAddressById(id: Int): RecentAddressEnt?

    suspend fun getAll(): List<RecentAddressEnt>

    suspend fun clearAll()
}
