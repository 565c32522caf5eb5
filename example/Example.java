/*
 * Shows a one-slot FixedPool: while the only buffer is held a second borrow fails, and once
 * returned it is reset and lent again.
 */
import org.solnedor.pooling.*;

/** Borrows from a pool of one, fails a borrow, returns and borrows again. */
public class Example {
    /**
     * reset empties the text, so the buffer goes back to the pool blank.
     */
    record Buffer(StringBuilder text) implements Poolable {
        public void reset() {
            text.setLength(0);
        }
    }

    public static void main(String[] args) {
        Pool<Buffer> pool = new FixedPool<>(1, () -> new Buffer(new StringBuilder()));
        PoolObjectState<Buffer> state = pool.borrow().state();
        state.get().text().append("hello");
        System.out.println("borrowed, wrote: " + state.get().text());
        // The single slot is still lent, so this borrow finds nothing free.
        System.out.println("second borrow failed: " + pool.borrow().failed());
        pool.returning(state);
        // Returning reset the buffer, so this prints empty quotes.
        System.out.println("returned, borrowed again: '" + pool.borrow().state().get().text() + "'");
    }
}
