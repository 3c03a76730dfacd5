/*
 * Provides a fixed-capacity object pool in which SimplePool keeps released instances in an array
 * used as a stack. acquire therefore hands back the most recently released one. When the pool is
 * empty or full, it neither allocates nor stores anything.
 */
package o;

final class Pools {

    static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int poolSize;

        SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so callers must then create their own instance.
            if (this.poolSize <= 0) {
                return null;
            }
            int i = this.poolSize - 1;
            Object[] objArr = this.pool;
            T instance = (T) objArr[i];
            objArr[i] = null;
            this.poolSize--;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            // When the pool is full, the instance is not kept and false tells the caller.
            if (this.poolSize < this.pool.length) {
                this.pool[this.poolSize] = instance;
                this.poolSize++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] elements, int length) {
            // Only the first min(elements.length, length) entries are taken; for example, a
            // 3-element array with length 5 releases 3, and entries beyond capacity are dropped.
            int length2 = elements.length < length ? elements.length : length;
            for (int i = 0; i < length2; i++) {
                T instance = elements[i];
                if (this.poolSize < this.pool.length) {
                    this.pool[this.poolSize] = instance;
                    this.poolSize++;
                }
            }
        }
    }

    interface Pool<T> {
        T acquire();

        boolean release(T instance);

        void releaseAll(T[] elements, int length);
    }
}
