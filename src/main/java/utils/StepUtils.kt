package utils

/** The registration step the server names next; 0 where it names none. */
object StepUtils {
    fun toInt(step: Int?): Int = step ?: 0
}
