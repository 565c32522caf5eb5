/*
 * Lends objects from a fixed array of slots, each filled by the factory on first need and reused
 * after that. borrow claims a free slot or fills an empty one, returning takes an object back by
 * its slot id, and cleanup empties every slot so states still out are no longer taken back.
 */
package org.solnedor.pooling;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

/**
 * Non-keyed pool of at most a fixed number of objects
 *
 * @param <T> The object type
 */
public final class FixedPool<T extends Poolable> implements Pool<T> {
    private final AtomicReferenceArray<PoolObjectState<T>> slots;
    private final Supplier<T> factory;

    /**
     * Holds at most capacity objects, made by the factory when first needed.
     */
    public FixedPool(int capacity, Supplier<T> factory) {
        this.slots = new AtomicReferenceArray<>(capacity);
        this.factory = factory;
    }

    @Override
    public boolean hasRemaining() {
        for (int i = 0; i < slots.length(); i++) {
            PoolObjectState<T> state = slots.get(i);
            if (state == null || !state.lent.get()) return true;
        }
        return false;
    }

    @Override
    public Result<T> borrow() {
        for (int i = 0; i < slots.length(); i++) {
            PoolObjectState<T> state = slots.get(i);
            // Claiming with compare-and-set means two threads never both win the same state.
            if (state != null && state.lent.compareAndSet(false, true)) return new Result<>(state, null);
            if (state != null) continue;
            try {
                state = new PoolObjectState<>(i, factory.get());
            } catch (Exception e) {
                return new Result<>(null, e);
            }
            // If another thread filled slot i first, the object made here is dropped and the
            // search moves on to the next slot.
            if (slots.compareAndSet(i, null, state)) return new Result<>(state, null);
        }
        return new Result<>(null, null);
    }

    @Override
    public void returning(PoolObjectState<T> state) {
        // A second return of the same state, or one made after cleanup, fails this check and is
        // ignored.
        if (slots.get(state.id) == state && state.lent.get()) {
            state.get().reset();
            state.lent.set(false);
        }
    }

    @Override
    public void cleanup() {
        for (int i = 0; i < slots.length(); i++) slots.set(i, null);
    }
}
