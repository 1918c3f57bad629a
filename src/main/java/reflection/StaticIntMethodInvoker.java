/*
 * Subclass of c_2 whose R0 calls B0, then invokes the stored static method with the requested
 * class and the stored int.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntMethodInvoker extends androidx.activity.result.c_2 {

    public final Method method;
    public final int argument;

    public StaticIntMethodInvoker(int argument, Method method) {
        this.method = method;
        this.argument = argument;
    }

    @Override public final <T> T R0(Class<T> objClass) throws IllegalAccessException,
            InvocationTargetException {
        B0(objClass);
        // The int is boxed to an Integer for Method.invoke. The returned object is cast to T
        // without a check.
        return (T)method.invoke(null, objClass, argument);
    }
}
