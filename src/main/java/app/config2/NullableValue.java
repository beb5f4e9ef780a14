/*
 * ValueContainer holding any object; the no-argument constructor stores null.
 */
package app.config2;

public final class NullableValue
implements ValueContainer {
    public final Object value;

    public NullableValue() {
        this(null);
    }

    public NullableValue(Object object) {
        this.value = object;
    }
}
