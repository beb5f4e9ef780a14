/*
 * Singleton supplying a fixed message that the java condition evaluator is loading.
 */
package trigger.evaluator


internal object JavaConditionLoadLog : Function0<String> {
    override fun invoke(): String = "TriggerEvaluator_2.0.0_Utils evaluateCondition(): loading java condition-evaluator"
}
