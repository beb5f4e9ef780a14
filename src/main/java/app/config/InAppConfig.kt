package app.config

/**
 * In-app message settings of the messaging SDK: no in-app message is shown over the activities
 * in [optedOutActivities].
 */
class InAppConfig(val optedOutActivities: Set<Class<*>>) {
    override fun toString(): String = "InAppConfig(optedOutActivities=$optedOutActivities)"
}
