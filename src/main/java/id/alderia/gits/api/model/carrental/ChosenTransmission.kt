/*
 * Holds the offered transmission names and the selected one, both optional and Java-serializable.
 */
package id.alderia.gits.api.model.carrental

import java.io.Serializable

data class ChosenTransmission (
    val listTransmission : List<String>? = null,
    var selectedTransmission: String ?= null
) : Serializable
