// Stands in for the query that SharedStatementHolder's abstract withHelper takes (in no file), a type that app/core3/SharedStatementHolder names; it calls none of its members.
package query

interface SqlQuery
