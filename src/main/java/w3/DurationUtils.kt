package w3

/** The added waiting time as the order's timer request sends it (minutes). */
object DurationUtils {
    fun format(minutes: Int): String = minutes.toString()
}
