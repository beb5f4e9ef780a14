/*
 * Builds a log message on demand from the evaluator's tag: caseIndex 0 gives the null
 * caseSensitive or value message, and any other index gives the unsupported operator message.
 */
package app.filter2

import kotlin.jvm.internal.Lambda

internal class StringEvaluatorFailure(private val evaluator: StringConditionEvaluator, private val caseIndex: Int) :
    Lambda<String>(0), Function0<String> {
    override operator fun invoke(): String = when (caseIndex) {
        0 -> "${evaluator.tag} evaluate(): caseSensitive or value is null"
        else -> "${evaluator.tag} evaluate(): operator not supported"
    }
}
