package org.solnedor.pooling;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Keyed pool with one {@link FixedPool} for each key
 *
 * @param <K> The key type
 * @param <T> The object type
 */
public final class FixedKeyedPool<K, T extends Poolable> implements KeyedPool<K, T> {
    private final Map<K, FixedPool<T>> pools = new ConcurrentHashMap<>();
    private final int capacity;
    private final Function<K, T> factory;

    /**
     * Holds at most capacity objects a key, made by the factory from the key.
     */
    public FixedKeyedPool(int capacity, Function<K, T> factory) {
        this.capacity = capacity;
        this.factory = factory;
    }

    private FixedPool<T> pool(K key) {
        return pools.computeIfAbsent(key, k -> new FixedPool<>(capacity, () -> factory.apply(k)));
    }

    @Override
    public boolean hasRemaining(K key) {
        return pool(key).hasRemaining();
    }

    @Override
    public KeyedResult<K, T> borrow(K key) {
        Result<T> result = pool(key).borrow();
        return new KeyedResult<>(result.failed() ? null : new KeyedPoolObjectState<>(key, result.state()), result.throwable());
    }

    @Override
    public void returning(KeyedPoolObjectState<K, T> state) {
        pool(state.key).returning(state.state);
    }

    @Override
    public void cleanup() {
        pools.values().forEach(FixedPool::cleanup);
        pools.clear();
    }
}
