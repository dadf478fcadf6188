/*
 * Converts between JSON text and objects with the default Json instance and a given serializer.
 */
package id.alderia.gits.extensions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

fun <T> decodeString(serializer: KSerializer<T>, string: String): T =
    Json.decodeFromString(serializer, string)

fun <T> encodeString(serializer: KSerializer<T>, data: T): String {
    return Json.encodeToString(serializer, data)
}
