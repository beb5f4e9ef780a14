package app.diagnostics

/**
 * The parts of a SELECT; a limit of -1 means no limit.
 */
class QueryRequest(
    val columns: Array<String>?,
    val whereClause: WhereClause? = null,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1
)
