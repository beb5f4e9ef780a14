package models

/** Why the trigger evaluator could not evaluate a module's campaigns for an event. */
enum class FailureReason {
    EVALUATION_ERROR
}
