package util

/** [value], or [default] when it is null. */
fun <T> withDefault(value: T?, default: T): T = value ?: default
