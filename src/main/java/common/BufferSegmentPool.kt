package common

import java.util.concurrent.atomic.AtomicReference

object BufferSegmentPool {
    const val MAX_SIZE: Int = 65_536
    // Placed in a bucket while a thread is working on it.
    private val sentinel: BufferSegment = BufferSegment(ByteArray(0), 0, 0, false, false)
    /**
     * Rounds down to a power of two so selectBucket can mask. For example, 6 processors give 11,
     * which rounds to 8 buckets; 1 processor gives 1 bucket.
     */
    private val bucketCount: Int = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    private val buckets: Array<AtomicReference<BufferSegment?>> = Array(size = bucketCount) { AtomicReference<BufferSegment?>() }
    @JvmStatic
    fun take(): BufferSegment {
        val bucket: AtomicReference<BufferSegment?> = selectBucket()
        // Swapping in the sentinel locks the bucket. Every branch below must restore a real value
        // or another thread will keep allocating.
        val next: BufferSegment? = bucket.getAndSet(sentinel)
        if (next === sentinel) {
            // Another thread holds this bucket.
            return BufferSegment()
        } else if (next == null) {
            // The bucket was empty: release it and allocate a fresh segment.
            bucket.set(null)
            return BufferSegment()
        } else {
            // Pops the head and unlocks the bucket in one write.
            bucket.set(next.next)
            next.next = null
            next.limit = 0
            return next
        }
    }
    @JvmStatic
    fun recycle(segment: BufferSegment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.
        val bucket: AtomicReference<BufferSegment?> = selectBucket()
        val next: BufferSegment? = bucket.get()
        if (next === sentinel) return // Another thread holds this bucket.
        // The head's limit holds the bucket's total pooled bytes. Each recycle adds 8192, so a
        // bucket holds at most 8 segments before reaching MAX_SIZE.
        val limit: Int = next?.limit ?: 0
        if (limit >= MAX_SIZE) return // Pool is full.
        segment.next = next
        segment.pos = 0
        segment.limit = limit + 8192
        // If the head changed meanwhile, the segment is not pooled and is left for the garbage
        // collector.
        if (!bucket.compareAndSet(next, segment)) segment.next = null // We lost the race.
    }
    private fun selectBucket(): AtomicReference<BufferSegment?> {
        // Valid only because bucketCount is a power of two.
        val index: Int = (Thread.currentThread().id and (bucketCount - 1).toLong()).toInt()
        return buckets[index]
    }
}
