package mivotor

/**
 * Lambda to provide a log message when talkback status check fails
 */
val TalkbackStatusMessage: () -> String = {
    "CAMPAIGNS_CORE_1.0.0_Utils isTalkbackEnabled(): Error while checking screen reader status"
}
