/*
 * Marks objects a pool can hold; each must supply a reset method.
 */
package org.solnedor.pooling;

public interface Poolable {
    void reset();
}
