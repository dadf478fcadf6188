package statementrequest

/** Which statement to fetch: the type's path segment (StatementType.type). */
data class StatementRequest(val type: String)
