/*
 * Reuses up to 20 objects: obtain polls the queue and falls back to create when it is empty, and
 * recycle drops objects once 20 are held.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    private final Queue<T> pool = com.bumptech.glide.util.Util.createQueue(20);

    public void recycle(T t) {
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }

    T obtain() {
        T t = this.pool.poll();
        return t == null ? create() : t;
    }

    abstract T create();
}
