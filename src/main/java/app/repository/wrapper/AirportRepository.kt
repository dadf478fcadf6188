/*
 * Holds the BelsaLorService it is constructed with as the public repository property.
 */
package app.repository.wrapper

import belsalor.api.BelsaLorService

class AirportRepository(
    val repository: BelsaLorService
)
