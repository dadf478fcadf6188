package y3

/** A review's value as a rating bar takes it: the server's whole stars, none when it sent no value. */
object RatingValueParser {
    fun parse(value: Int?): Float = value?.toFloat() ?: 0f
}
