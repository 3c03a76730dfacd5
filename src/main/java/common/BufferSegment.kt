package common

/**
 * A slice of a byte array as the pool hands it out: bytes from pos up to limit are readable.
 * Segments link into lists through next and prev. A shared segment's bytes are also referenced
 * elsewhere, so it is never recycled; the owner may append to the array.
 */
class BufferSegment {
    @JvmField val data: ByteArray
    @JvmField var pos: Int = 0
    @JvmField var limit: Int = 0
    @JvmField var shared: Boolean = false
    @JvmField var owner: Boolean = false
    @JvmField var next: BufferSegment? = null
    @JvmField var prev: BufferSegment? = null

    /** A fresh, empty segment of SIZE bytes that this pool owns. */
    constructor() {
        data = ByteArray(SIZE)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    companion object {
        /** Bytes in a fresh segment; BufferSegmentPool.recycle counts its pooled bytes in these. */
        const val SIZE = 8192
    }
}
