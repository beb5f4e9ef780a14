/*
 * Singleton supplying a fixed message that the kmm condition evaluator is loading.
 */
package trigger.evaluator


internal object KmmConditionLoadLog : Function0<String> {
    override fun invoke(): String = "TriggerEvaluator_2.0.0_Utils evaluateCondition(): loading kmm condition-evaluator"
}
