// Stands in for the messaging SDK's in-app campaign evaluator (its in-app runtime is in no file); the evaluator's logs
// (inapp/EvaluatorEligibilityLog, EvaluatorReasonLog) name it as their owner and read nothing of it.
package inapp

/** Decides which in-app campaigns may show. */
class Evaluator
