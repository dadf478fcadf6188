/*
 * Wraps one CarRepository; ServiceProvider builds it for module 0.
 */
package di.factory

import app.travel.source.CarRepository

class RepositoryHolder(
    val repository: CarRepository
)
