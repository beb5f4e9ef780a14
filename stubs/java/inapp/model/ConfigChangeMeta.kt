// Stands in for the messaging SDK's in-app configuration-change data (in no file); only what
// inapp/ConfigurationChangeHandler and its log (inapp/ConfigChangeLogger) read.
package inapp.model

/** The configuration of the activity an in-app showed on last: its orientation and screen size (none yet: -1). */
class ConfigChangeMeta {
    @Volatile
    var orientation: Int = -1

    @Volatile
    var screenSize: Int = -1
}
