/*
 * Subclass of c_2 whose R0 calls B0, then invokes the stored static method with two arguments: the
 * requested class and Object.class.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassMethodInvoker extends androidx.activity.result.c_2 {
    public final Method method;

    public StaticClassMethodInvoker(Method method) {
        this.method = method;
    }

    @Override public final <T> T R0(Class<T> objClass) throws IllegalAccessException,
            InvocationTargetException {
        B0(objClass);
        // A null receiver means the stored method must be static. The cast to T is unchecked.
        return (T)method.invoke(null, objClass, Object.class);
    }
}
