/*
 * Date-range rule that formats timestamps in an optional time zone and tests a start date against
 * an end date extended by one day.
 */
package app.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.values.DateValue;

public class AbsoluteDateCriteria extends DateRangeRule {
    public final TimeZone timeZone;

    public AbsoluteDateCriteria(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public final String formatDate(Date date) {
        // The pattern has no zone suffix, so the zone only shifts the printed fields; with
        // timeZone null the default zone is used.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        TimeZone timeZone = this.timeZone;
        if (timeZone != null) {
            simpleDateFormat.setTimeZone(timeZone);
        }
        return simpleDateFormat.format(date);
    }

    public final boolean isWithinAbsoluteRange(DateValue startDate, DateValue endDate) {
        // Upper bound is one day after the end date's timestamp.
        String formatDate = formatDate(new Date((long) (((Double) endDate.getValue()) + 8.64E7)));
        return DateRangeRule.isInRange(startDate, endDate, new DateValue(formatDate, "absolute", "on", timeZone));
    }
}
