package helper

/** Numbers of the server's answers, which may be missing or sent as text. */
object NumberHelper {
    fun toIntOrZero(value: Any?): Int = value?.toString()?.toDoubleOrNull()?.toInt() ?: 0
}
