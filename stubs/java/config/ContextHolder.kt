// Stands in for the first value of the third class merged into SharedStatementHolder (in no file), a type that app/core3/SharedStatementHolder names; it calls none of its members.
package config

class ContextHolder
