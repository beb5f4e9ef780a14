// Stands in for the messaging SDK's rule-operand value (the SDK's condition evaluator is in no
// file): the value that app/time's rules compare.
package app.values

/** One side of a rule comparison; [value] is the value it resolves to, or null where none. */
abstract class ComparableValue {
    abstract val value: Any?
}
