/*
 * Generic single-method interface that produces a T each time get is called.
 */
package reflection;

public interface Supplier<T> {
    T get();
}
