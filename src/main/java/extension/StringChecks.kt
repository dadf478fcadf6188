package extension

/** Whether the text reads as a number (a coordinate, for example). */
fun String?.isFloat(): Boolean = this?.toFloatOrNull() != null
