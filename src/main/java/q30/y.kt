package q30

/** The text the server sent, or "" where it sent none. */
object y {
    @JvmStatic
    fun K(value: String?): String = value.orEmpty()
}
