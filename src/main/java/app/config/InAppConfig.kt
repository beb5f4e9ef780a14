package app.config

/**
 * In-app message settings of the messaging SDK: no in-app message is shown over the activities
 * in [optedOutActivities].
 */
class InAppConfig(val optedOutActivities: Set<Class<*>>) {
    /** The same activities, under the name the config serializer reads. */
    val optOutActivities: Set<Class<*>> get() = optedOutActivities

    override fun toString(): String = "InAppConfig(optedOutActivities=$optedOutActivities)"
}
