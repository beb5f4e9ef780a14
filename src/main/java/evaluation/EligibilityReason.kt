package evaluation

/** Why an in-app campaign was not shown, as the delivery stats record it. */
enum class EligibilityReason {
    CANCELLED_BEFORE_DELAY,
    TRIGGERED_CONDITION_USER_NOT_ON_APP
}
