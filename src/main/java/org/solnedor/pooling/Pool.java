package org.solnedor.pooling;

/**
 * Non-keyed pooling
 *
 * @param <T> The object type
 */
public interface Pool<T extends Poolable> {
    /**
     * Check if the pool has any remaining.
     *
     * @return Whether the pool has any remaining
     */
    boolean hasRemaining();

    /**
     * Borrow an object.
     *
     * @return The result
     */
    Result<T> borrow();

    /**
     * Return an object.
     *
     * @param state The object state
     */
    void returning(PoolObjectState<T> state);

    /**
     * Dispose the pool.
     */
    void cleanup();
}
