/*
 * Holds a timer's end time and settings along with mutable counters for progress updates and alarm
 * ids; toString prints all of them.
 */
package app.widgets

import app.timer.TimerProperties

internal class ProgressProperties(
    var timerEndTime: Long,
    val timerProperties: TimerProperties,
) {
    /**
     * Every counter starts at -1 and keeps that value until a caller assigns one.
     */
    var updateInterval: Long = -1
    var progressUpdateValue: Int = -1
    var currentProgress: Int = -1
    var maxUpdatesCount: Int = -1
    var currentUpdatesCount: Int = -1
    var timerAlarmId: Int = -1
    var progressAlarmId: Int = -1

    override fun toString(): String {
        return "ProgressProperties(timerProperties=$timerProperties, timerEndTime=$timerEndTime, " +
            "updateInterval=$updateInterval, progressUpdateValue=$progressUpdateValue, " +
            "currentProgress=$currentProgress, maxUpdatesCount=$maxUpdatesCount, " +
            "currentUpdatesCount=$currentUpdatesCount, timerAlarmId=$timerAlarmId, " +
            "progressAlarmId=$progressAlarmId)"
    }
}
