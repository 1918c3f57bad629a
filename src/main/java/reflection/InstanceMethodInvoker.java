/*
 * Subclass of androidx.activity.result.c_2 whose R0 first calls B0 with the requested class. It
 * then reflectively invokes the stored method on the stored receiver, passing that class as the
 * single argument.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodInvoker extends androidx.activity.result.c_2 {
    public final Method method;
    public final Object receiver;

    public InstanceMethodInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override public final <T> T R0(Class<T> objClass) throws IllegalAccessException,
            InvocationTargetException {
        B0(objClass);
        // The cast is unchecked. Any exception thrown by the target method comes back wrapped in
        // InvocationTargetException.
        return (T)method.invoke(receiver, objClass);
    }
}
