/*
 * Creator that always fails with UnsupportedOperationException naming the class.
 */
package app.json;

public final class UnsupportedInstanceCreator extends InstanceCreator {
    @Override
    public final Object create(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
