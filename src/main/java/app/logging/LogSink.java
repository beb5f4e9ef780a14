/*
 * Log destination with an int-keyed loggability check and a log call.
 */
package app.logging;

import java.util.List;

import logmodel.LogData;

public interface LogSink {

    boolean isLoggable(int i);

    void log(int i, String str, String str2, String str3, List<LogData> list, Throwable th);
}
