/*
 * Suspend reads and writes of recent airports, keyed by a String id. There is no remove or clear.
 */
package app.dao

import id.alderia.gits.cache.entity.RecentAirportEnt

/**
 * Room DAO for tb_recent_airport.
 */
interface AirportDao {

    suspend fun insert(airport: RecentAirportEnt)

    suspend fun update(airport: RecentAirportEnt)

    suspend fun findById(id: String): RecentAirportEnt?

    suspend fun getAirportByCode(code: String): RecentAirportEnt?

    suspend fun getAll(): List<RecentAirportEnt>
}
