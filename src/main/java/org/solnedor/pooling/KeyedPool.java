package org.solnedor.pooling;

/**
 * Keyed pooling
 *
 * @param <K> The key type
 * @param <T> The object type
 */
public interface KeyedPool<K, T extends Poolable> {
    /**
     * Check if the specified key is available.
     *
     * @param key The key
     * @return Whether the key is available
     */
    boolean hasRemaining(K key);

    /**
     * Borrow an object under the specified key.
     *
     * @param key The key
     * @return The result
     */
    KeyedResult<K, T> borrow(K key);

    /**
     * Return an object.
     *
     * @param state The object state
     */
    void returning(KeyedPoolObjectState<K, T> state);

    /**
     * Dispose the pool.
     */
    void cleanup();
}
