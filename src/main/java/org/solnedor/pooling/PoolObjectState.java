/*
 * Pairs one pooled object with a numeric id and a lent flag; only code in this package can create
 * the state or read the id and flag.
 */
package org.solnedor.pooling;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Object state
 *
 * @param <T> Object type
 */
public final class PoolObjectState<T extends Poolable> {
    final int id;
    private final AtomicReference<T> object;
    /**
     * Starts true, so each new state counts as lent from creation.
     */
    final AtomicBoolean lent = new AtomicBoolean(true);

    PoolObjectState(int id, T object) {
        this.id = id;
        this.object = new AtomicReference<>(object);
    }

    /**
     * @return This object
     */
    public T get() {
        return object.get();
    }
}
