package app.diagnostics

/** The WHERE part of a database statement: the selection with `?` marks and their values. */
class WhereClause(val selection: String, val selectionArgs: Array<String>?)
