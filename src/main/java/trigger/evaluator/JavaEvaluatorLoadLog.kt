/*
 * Singleton supplying the same fixed java-evaluator loading text; the String return type of
 * invoke() is inferred.
 */
package trigger.evaluator


internal object JavaEvaluatorLoadLog : Function0<String> {
    override fun invoke() = "TriggerEvaluator_2.0.0_Utils evaluateCondition(): loading java condition-evaluator"
}
