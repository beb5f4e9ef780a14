package app.logging

import logmodel.LogData

class Logger2 {

    @JvmOverloads
    fun log(
        level: Int = 5, throwable: Throwable? = null,
        logData: () -> List<LogData> = DefaultLogDataProvider,
        message: () -> String
    ) {

        // Message and data are built for each accepting adapter. Failures are swallowed, so
        // logging never throws.
        try {
            SdkLogger.adapterRegistry.loggedTags.forEach {
                if (it.isLoggable(level)) {
                    it.log(level, "MoEngage", "", message(), logData(), throwable)
                }
            }
        } catch (ignore: Throwable) {
        }

    }
}
