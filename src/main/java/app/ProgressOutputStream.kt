/*
 * Wraps an output stream so that each write adds its byte count to a running position and to the
 * tracker of the request most recently chosen by setCurrentRequest. Batch progress callbacks fire
 * once the position has grown by at least the configured threshold or reached the total length;
 * they run directly, or are posted to the batch's handler when it has one. Closing makes every
 * tracker report and sends a final notification.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app

import android.os.Handler
import com.facebook.FacebookSdk as ProgressSettings
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch as RequestBatch
import com.facebook.RequestOutputStream as RequestAwareStream
import com.facebook.RequestProgress as ProgressTracker

import java.io.FilterOutputStream
import java.io.OutputStream

internal class ProgressOutputStream(
    out: OutputStream,
    private val callbacks: RequestBatch,
    private val listenerMap: Map<GraphRequest, ProgressTracker>,
    private val totalLength: Long
) : FilterOutputStream(out), RequestAwareStream {

    /**
     * Minimum growth of position between two notifications, read once when the stream is built.
     */
    private val progressInterval = ProgressSettings.getOnProgressThreshold()
    private var position: Long = 0
    private var lastNotified: Long = 0
    private var listener: ProgressTracker? = null

    private fun recordBytes(readCount: Long) {
        listener?.addProgress(readCount)
        position += readCount
        // Example: with a threshold of 100 and lastNotified at 0, writes of 60 then 50 notify at
        // position 110; reaching totalLength notifies even after a smaller step.
        if (position >= lastNotified + progressInterval || position >= totalLength) {
            notifyListeners()
        }
    }

    private fun notifyListeners() {
        // Skips repeat reports, such as when close comes right after a notification at the same
        // position.
        if (position > lastNotified) {
            for (callback: RequestBatch.Callback in callbacks.callbacks) {
                if (callback is RequestBatch.OnProgressCallback) {
                    val handler: Handler? = callbacks.callbackHandler
                    if (handler == null) {
                        callback.onBatchProgress(callbacks, position, totalLength)
                    } else {
                        // A posted callback reads position when it runs, not when it was posted,
                        // so it may see a later value.
                        handler.post {
                            notifyCallback(callback, this)
                        }
                    }
                }
            }
            lastNotified = position
        }
    }

    override fun setCurrentRequest(request: GraphRequest?) {
        // A null request, or one missing from listenerMap, leaves no tracker, so later bytes count
        // only toward position.
        listener = request?.let {
            listenerMap[it]
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
        recordBytes(len.toLong())
    }

    override fun write(b: ByteArray) {
        out.write(b)
        recordBytes(b.size.toLong())
    }

    override fun write(index: Int) {
        out.write(index)
        recordBytes(1)
    }

    override fun close() {
        super.close()
        for (listener in listenerMap.values) {
            listener.reportProgress()
        }

        notifyListeners()
    }

    fun length() = totalLength

    fun position() = position

    companion object {
        private fun notifyCallback(callback: RequestBatch.Callback, out: ProgressOutputStream) {
            (callback as RequestBatch.OnProgressCallback).onBatchProgress(out.callbacks, out.position(), out.length())
        }
    }
}
