// Stands in for the messaging SDK's rule condition (the SDK's condition evaluator is in no file), as
// app/databinding/ValueWrapper's rule matchers read it.
package rules

/**
 * One condition of a rule: its [operator] ("is", "exists", "between", "inTheLast", ...), the rule
 * [value] and, for a range, its [secondValue]; for a date, [dateType] says how the values read
 * ("absolute", "relative_past" or "relative_future").
 */
class RuleData(
    val operator: String?,
    val value: Any?,
    val secondValue: Any?,
    val dateType: String?,
)
