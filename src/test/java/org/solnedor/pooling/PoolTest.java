/*
 * Checks FixedPool and FixedKeyedPool with an Item that counts its resets: lending up to capacity,
 * ignored repeat and stale returns, cleanup replacing objects, capacity per key, and a throwing
 * factory's error in the result.
 */
package org.solnedor.pooling;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PoolTest {
    static final class Item implements Poolable {
        final String key;
        int resets;

        Item(String key) {
            this.key = key;
        }

        public void reset() {
            resets++;
        }
    }

    @Test
    void fixedPoolLendsUpToCapacityTakesAReturnOnceAndCleansUp() {
        Pool<Item> pool = new FixedPool<>(2, () -> new Item("a"));
        PoolObjectState<Item> state = pool.borrow().state();
        pool.borrow();
        assertFalse(pool.hasRemaining());
        // With both slots lent, borrow gives a result holding neither a state nor a throwable.
        assertEquals(new Result<Item>(null, null), pool.borrow());
        pool.returning(state);
        pool.returning(state);
        // The repeated return was ignored, so reset ran only once.
        assertEquals(1, state.get().resets);
        assertTrue(pool.hasRemaining());
        assertSame(state.get(), pool.borrow().state().get());
        pool.cleanup();
        pool.returning(state);
        // After cleanup the slot no longer holds this state, so the return does not reset it.
        assertEquals(1, state.get().resets);
        assertNotSame(state.get(), pool.borrow().state().get());
    }

    @Test
    void keyedPoolKeepsACapacityForEachKeyAndCleansUp() {
        KeyedPool<String, Item> pool = new FixedKeyedPool<>(1, Item::new);
        KeyedPoolObjectState<String, Item> a = pool.borrow("a").state();
        assertEquals("b", pool.borrow("b").state().get().key);
        assertTrue(pool.borrow("a").failed());
        pool.returning(a);
        // Key b has its own one-object pool, and its object is still lent out.
        assertFalse(pool.hasRemaining("b"));
        assertSame(a.get(), pool.borrow("a").state().get());
        pool.cleanup();
        assertNotSame(a.get(), pool.borrow("a").state().get());
    }

    @Test
    void throwingFactoryGivesItsThrowableAndNoState() {
        RuntimeException error = new RuntimeException();
        // borrow catches the factory's exception and carries it in the result instead of throwing
        // it.
        assertEquals(new Result<Item>(null, error), new FixedPool<Item>(1, () -> { throw error; }).borrow());
        assertEquals(new KeyedResult<String, Item>(null, error), new FixedKeyedPool<String, Item>(1, k -> { throw error; }).borrow("a"));
    }
}
