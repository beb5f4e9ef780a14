/*
 * Wraps one final value, along with a mutable boolean flag that starts false.
 */
package app.wrappers;

public final class ValueHolder<T> {
    public final T value;
    public boolean flag;

    public ValueHolder(T value) {
        this.value = value;
    }
}
