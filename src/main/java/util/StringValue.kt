@file:JvmName("StringValue")

package util

/** The string, or "" where it is null (a missing push extra). */
fun String?.setValue(): String = this ?: ""
