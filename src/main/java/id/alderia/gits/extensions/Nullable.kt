/*
 * Gives nullable values a fallback, a per-type default that callers may override, and null checks
 * whose contracts let the compiler smart-cast the receiver after the check.
 */
package id.alderia.gits.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String?.orDefault(default: String = ""): String = this ?: default

fun Boolean?.orDefault(default: Boolean = false): Boolean = this ?: default

fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Long?.orDefault(default: Long = 0L): Long = this ?: default

fun Float?.orDefault(default: Float = 0f): Float = this ?: default

fun Double?.orDefault(default: Double = 0.0): Double = this ?: default

/**
 * Without an argument a null list becomes an empty read-only list.
 */
fun <T> List<T>?.orDefault(default: List<T> = emptyList()): List<T> = this ?: default

/** The plain-call form, `orDefault(value, default)`, that some callers use. */
@JvmName("orDefaultOf")
fun orDefault(value: String?, default: String): String = value ?: default

/**
 * Same result as orDefault() with no argument.
 */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    // After `if (!x.isNull())` the compiler treats x as non-null.
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}
