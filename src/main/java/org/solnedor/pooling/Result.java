package org.solnedor.pooling;

/**
 * Operation result
 *
 * @param <T>       The object type
 * @param state     The object state
 * @param throwable The error
 */
public record Result<T extends Poolable>(PoolObjectState<T> state, Throwable throwable) {
    /**
     * @return Whether this operation was successfully done
     */
    public boolean successful() {
        // Success needs both a non-null state and no error.
        return state != null && throwable == null;
    }

    /**
     * @return {@code !successful()}
     */
    public boolean failed() {
        // Kept as the exact negation of successful(); change both together.
        return state == null || throwable != null;
    }
}
