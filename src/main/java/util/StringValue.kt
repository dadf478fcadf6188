@file:JvmName("StringValue")

package util

/** The string, or "" where it is null (a missing push extra). */
fun String?.setValue(): String = this ?: ""

/** The string, or [default] where it is null (a missing intent extra). */
fun String?.valueOrDefault(default: String): String = this ?: default
