/*
 * Concrete RuleEvaluator that only passes its time zone to the base constructor.
 */
package app.rules;

import java.util.TimeZone;

public final class TimeZoneRuleEvaluator extends RuleEvaluator {
    public TimeZoneRuleEvaluator(TimeZone timezone) {

        super(timezone);
    }
}
