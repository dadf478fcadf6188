/*
 * Bundles a Repository and an AirportRepository into one value object.
 */
package app.repository

import airport.AirportRepository
import repository.Repository

data class RepositoryHolder(
    val repository: Repository,
    val airportRepository: AirportRepository
)
