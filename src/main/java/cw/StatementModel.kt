package cw

/** A statement as the screens show it: its type and its HTML content. */
data class StatementModel(val type: String?, val content: String?)
