/*
 * c_2 subclass whose R0 always throws UnsupportedOperationException naming the requested class.
 */
package reflection;

public final class UnsupportedAllocator extends androidx.activity.result.c_2 {
    @Override public final <T> T R0(Class<T> objClass) {
        throw new UnsupportedOperationException("Cannot allocate " + objClass);
    }
}
