package bw

/** A reason the user may give when disputing a reported damage. */
data class Reason(val id: String, val description: String)
