/**
 * Overrun Pooling
 *
 * @see org.solnedor.pooling.FixedKeyedPool
 * @see org.solnedor.pooling.FixedPool
 * @see org.solnedor.pooling.KeyedPool
 * @see org.solnedor.pooling.KeyedPoolObjectState
 * @see org.solnedor.pooling.KeyedResult
 * @see org.solnedor.pooling.Pool
 * @see org.solnedor.pooling.PoolObjectState
 * @see org.solnedor.pooling.Poolable
 * @see org.solnedor.pooling.Result
 */
module org.solnedor.pooling {
    // The single package is exported, making all its public types usable by clients.
    exports org.solnedor.pooling;
}
