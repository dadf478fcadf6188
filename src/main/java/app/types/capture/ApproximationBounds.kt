/*
 * Generic lower and upper pair of one type, with data-class equality and copy.
 */
package app.types.capture

data class ApproximationBounds<T>(val lower: T, val upper: T)
