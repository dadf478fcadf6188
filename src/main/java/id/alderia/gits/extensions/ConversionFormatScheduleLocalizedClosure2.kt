package id.alderia.gits.extensions

// Orders schedule pairs by their first value.
internal object ConversionFormatScheduleLocalizedClosure2 : (Pair<Int, Int>) -> Comparable<*> {
    override fun invoke(it: Pair<Int, Int>): Comparable<*> {
        // The first value of the pair is the sort key.
        return it.first
    }
}
