/*
 * Builds objects by reflectively calling method on a stored receiver, passing the requested class
 * as the only argument.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends InstanceCreator {
    public final Method method;
    /**
     * Receiver passed to invoke; a null here only works if the method is static.
     */
    public final Object instance;

    public MethodInstanceCreator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object create(Class cls) throws IllegalAccessException, InvocationTargetException {
        InstanceCreator.checkType(cls);
        // Reflection errors and exceptions thrown by the method propagate as declared.
        return this.method.invoke(this.instance, cls);
    }
}
