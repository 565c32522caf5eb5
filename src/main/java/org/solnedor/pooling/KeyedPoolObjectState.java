package org.solnedor.pooling;

/**
 * Keyed object state
 *
 * @param <K> Key type
 * @param <T> Object type
 */
public final class KeyedPoolObjectState<K, T extends Poolable> {
    final K key;
    final PoolObjectState<T> state;

    KeyedPoolObjectState(K key, PoolObjectState<T> state) {
        this.key = key;
        this.state = state;
    }

    /**
     * @return This object
     */
    public T get() {
        return state.get();
    }
}
