package id.alderia.gits.extensions

// Orders schedule pairs by their second value.
internal object ConversionFormatScheduleLocalizedClosure : (Pair<Int, Int>) -> Comparable<*> {
    override fun invoke(it: Pair<Int, Int>): Comparable<*> {
        // The second value of the pair is the sort key.
        return it.second
    }
}
