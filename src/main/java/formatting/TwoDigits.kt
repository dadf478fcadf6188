package formatting

/** The number with a leading zero below 10: 5 gives "05", 48 gives "48". */
fun Int.twoDigits(): String = if (this in 0..9) "0$this" else "$this"
