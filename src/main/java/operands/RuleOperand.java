package operands;

/**
 * One side of a date/time rule condition: the fact read from the event or user (fact), the
 * condition value, and for relative conditions the second bound (relativeValue). kind and
 * direction ("relative_past", "relative_future" or "absolute") say how the value is read.
 */
public class RuleOperand {
    public int kind;
    public String direction;
    private final Object fact;
    private final Object value;
    private final Object relativeValue;

    public RuleOperand(Object fact, Object value, Object relativeValue, int kind, String direction) {
        this.fact = fact;
        this.value = value;
        this.relativeValue = relativeValue;
        this.kind = kind;
        this.direction = direction;
    }

    public Object getFact() {
        return fact;
    }

    public Object getValue() {
        return value;
    }

    public Object getRelativeValue() {
        return relativeValue;
    }
}
