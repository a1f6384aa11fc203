/*
 * Adds no members to ValueProvider and keeps its type parameter T.
 */
package unnamed;

public interface ValueHolder<T>  extends ValueProvider<T>  {
}
