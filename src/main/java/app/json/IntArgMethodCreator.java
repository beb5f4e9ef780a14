/*
 * Builds objects by calling a static reflective method with the requested class and a fixed int
 * tag.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IntArgMethodCreator extends InstanceCreator {
    public final Method method;
    public final int tag;

    public IntArgMethodCreator(int tag, Method method) {
        this.method = method;
        this.tag = tag;
    }

    @Override
    public final Object create(Class cls) throws IllegalAccessException, InvocationTargetException {
        InstanceCreator.checkType(cls);
        // The null receiver means the method must be static; the tag is boxed to fit invoke's
        // varargs.
        return this.method.invoke(null, cls, Integer.valueOf(this.tag));
    }
}
