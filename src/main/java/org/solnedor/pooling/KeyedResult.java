package org.solnedor.pooling;

/**
 * Keyed result
 *
 * @param <K> The key type
 * @param <T> The object type
 * @param state     The object state
 * @param throwable The error
 */
public record KeyedResult<K, T extends Poolable>(KeyedPoolObjectState<K, T> state, Throwable throwable) {
    /**
     * @return Whether this operation was successfully done
     */
    public boolean successful() {
        // A result with an error counts as failed even when a state is also present.
        return state != null && throwable == null;
    }

    /**
     * @return {@code !successful()}
     */
    public boolean failed() {
        // By De Morgan this is the exact negation of successful().
        return state == null || throwable != null;
    }
}
