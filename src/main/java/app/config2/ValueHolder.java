/*
 * ValueContainer wrapping a single object passed at construction; the reference cannot change
 * afterwards.
 */
package app.config2;

public final class ValueHolder
implements ValueContainer {
    public final Object value;

    public ValueHolder(Object object) {
        this.value = object;
    }
}
