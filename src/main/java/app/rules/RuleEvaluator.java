/*
 * Static helpers that test a rule operator against operands. evaluateOperator chooses by operator
 * name: equality for is and today, a scan of a JSON array for in, and isWithinRange for between,
 * inTheLast and inTheNext. An unrecognised operator gives false.
 */
package app.rules;

import app.time.AbsoluteDateCriteria;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import operands.RuleOperand;

public abstract class RuleEvaluator extends AbsoluteDateCriteria {

    public RuleEvaluator(TimeZone timezone) {
        super(timezone);
    }

    public static boolean   evaluateOperator(String operator, RuleOperand factOperand, RuleOperand requiredOperand, RuleOperand valueEnd) throws JSONException {
        boolean result = false;

        switch (operator) {
            case "is":
            case "today":
                if (operator.equals("today")) {
                    // today sets the required operand's kind to 0 before its value is read; the
                    // change stays on the caller's object.
                    requiredOperand.kind = 0;
                }

                result = factOperand.getFact().equals(requiredOperand.getValue());
                break;

            case "between":
                result = isWithinRange(factOperand.getFact(),requiredOperand.getValue(), valueEnd.getValue(),requiredOperand.direction);;
                break;

            case "in": {
                result = false;
                JSONArray jsonArray = (JSONArray) requiredOperand.getValue();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Compares the fact, unboxed as an int, with each array element; the first
                    // match ends the scan, and an empty array leaves the result false.
                    if ((Integer) factOperand.getFact() == jsonArray.getInt(i)) {
                        result = true;
                        break;
                    }
                }
                break;
            }
            case "inTheLast":
            case "inTheNext":
                // The relative value is the range start and the plain value is the end; direction
                // decides whether isWithinRange swaps them.
                result = isWithinRange(factOperand.getFact(),requiredOperand.getRelativeValue(),requiredOperand.getValue(), requiredOperand.direction);
                break;
        }

        return result;
    }

    public static boolean isWithinRange(Object fact, Object value, Object valueEnd, String direction) {

        boolean isInRange = false;

        int factVal = (Integer)fact;
        int endVal = (Integer)valueEnd;
        int startVal = (Integer)value;

        // relative_past swaps the bounds, so value 10 and valueEnd 3 become start 3 and end 10.
        if ("relative_past".equals(direction)) {
            startVal = endVal;
            endVal = (Integer)value;
        }

        // When start exceeds end the range wraps around: start 22 and end 2 accept 23 and 1 but
        // reject 12.
        if (startVal <= endVal) {
            isInRange = startVal <= factVal && factVal <= endVal;
        } else {
            isInRange = factVal >= startVal || factVal <= endVal;
        }

        return isInRange;
    }


}
