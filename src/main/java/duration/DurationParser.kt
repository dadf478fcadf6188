package duration

/** Reads the duration pickers' "HH:mm" value (hours may pass 24: "48:30") as hours, e.g. 48.5. */
object DurationParser {
    fun parse(value: String): Double {
        val parts = value.split(":")
        val hours = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        return hours + minutes / 60.0
    }
}
