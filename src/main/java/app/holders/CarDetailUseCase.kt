/*
 * Holds a single car list repository and exposes it as a public read-only property.
 */
package app.holders

import airport.CarListRepository as DataRepository

class CarDetailUseCase(
    val repository: DataRepository
)
