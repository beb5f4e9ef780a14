/*
 * Builds objects by calling a static reflective method with the requested class and Object.class
 * as its two arguments.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectArgMethodCreator extends InstanceCreator {
    public final Method method;

    public ObjectArgMethodCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object create(Class cls) throws IllegalAccessException, InvocationTargetException {
        InstanceCreator.checkType(cls);
        // Object.class is the fixed second argument on every call.
        return this.method.invoke(null, cls, Object.class);
    }
}
