package id.alderia.gits.api.model.carrental

import java.io.Serializable

/**
 * A rental company as the search is opened with it (popular rental, LanteTra list); passed in
 * intent extras and in the search filter as a Serializable.
 */
data class Rental(
    val rentalId: String,
    val rentalName: String,
    val rentalImage: String
) : Serializable
