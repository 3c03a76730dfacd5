/*
 * Downloads the constructor's URL into outputFile on an AsyncTask and hands the file to Callback
 * when the copy succeeds. doInBackground runs on the worker thread and delegates to download,
 * which returns true, false or null. The framework then passes that result to onPostExecute on the
 * main thread, which forwards it to onDownloadComplete, and only true reaches
 * callback.onFileReady. Every method is wrapped in CrashShieldHandler checks. Once this object is
 * reported as crashing, the methods return without working, and caught Throwables go to
 * handleThrowable rather than propagating.
 */
package o

import android.os.AsyncTask
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

/**
 * url, outputFile and callback are fixed at construction. As with any AsyncTask, an instance can
 * be executed only once, so a second download needs a new object.
 */
class GoogleSourceStampsResult(private val url: String, private val outputFile: File, private val callback: Callback) : AsyncTask<String, Int, Boolean>() {
    /**
     * Called only after a download that returned true; a failed or skipped download makes no call.
     */
    interface Callback {
        fun onFileReady(file: File)
    }

    override fun onPostExecute(bool: Boolean) {
        try {
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(this)) {
                        try {
                            if (!CrashShieldHandler.isObjectCrashing(this)) {
                                // The result from doInBackground is forwarded unchanged; the extra
                                // nesting only adds more CrashShieldHandler guards around the same
                                // call.
                                onDownloadComplete(bool)
                                return
                            }
                            return
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, this)
                            return
                        }
                    }
                    return
                } catch (th2: Throwable) {
                    try {
                        CrashShieldHandler.handleThrowable(th2, this)
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, this)
                        return
                    }
                }
            } else {
                return
            }
        } catch (th4: Throwable) {
            CrashShieldHandler.handleThrowable(th4, this)
        }
    }

    /**
     * The vararg arguments are ignored; the source is always the url field. Returns true after the
     * whole body is copied, false when any Exception is thrown while connecting, reading or
     * writing, and null when CrashShieldHandler blocks or absorbs the call.
     */
    fun download(vararg strArr: String): Boolean? {
        var exception: Boolean
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                val downloadUrl = URL(url)
                                // The length is read from this instrumented connection. The bytes
                                // come from a stream that HttpInstrumentation.getInputStream opens
                                // separately for the same URL.
                                val uRLConnection = HttpInstrumentation.instrument(downloadUrl.openConnection())
                                // URLConnection reports -1 when the server sends no length, which
                                // selects the read-until-end loop below.
                                val contentLength = (uRLConnection as URLConnection).contentLength
                                DataInputStream(HttpInstrumentation.getInputStream(downloadUrl)).use { dataInputStream ->
                                DataOutputStream(FileOutputStream(outputFile)).use { dataOutputStream ->
                                val bArr = ByteArray(8192)
                                // With a known length, the loop copies exactly that many bytes in
                                // chunks of at most 8192. For 20000 bytes it reads 8192, then
                                // 8192, then 3616. readFully throws EOFException if the stream
                                // ends early, which lands in the catch and returns false. A length
                                // of 0 copies nothing and still succeeds.
                                if (contentLength >= 0) {
                                    var remaining = contentLength
                                    while (remaining > 0) {
                                        val count = minOf(remaining, bArr.size)
                                        dataInputStream.readFully(bArr, 0, count)
                                        dataOutputStream.write(bArr, 0, count)
                                        remaining -= count
                                    }
                                } else {
                                    // read returns up to 8192 bytes per call and -1 at the end of
                                    // the stream. Only the count actually read is written each
                                    // time.
                                    var count = dataInputStream.read(bArr)
                                    while (count != -1) {
                                        dataOutputStream.write(bArr, 0, count)
                                        count = dataInputStream.read(bArr)
                                    }
                                }
                                dataInputStream.close()
                                // The output is flushed before closing. The surrounding use blocks
                                // also close both streams when an exception is thrown mid-copy.
                                dataOutputStream.flush()
                                dataOutputStream.close()
                                }
                                }
                                // Reached only when connecting and the whole copy finished without
                                // an exception.
                                exception = true
                            } catch (e: Exception) {
                                exception = false
                            }
                            return exception
                        }
                        return null
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, this)
                        return null
                    }
                }
                return null
            } catch (th2: Throwable) {
                try {
                    CrashShieldHandler.handleThrowable(th2, this)
                    return null
                } catch (th3: Throwable) {
                    CrashShieldHandler.handleThrowable(th3, this)
                    return null
                }
            }
        } else {
            return null
        }
    }

    override fun doInBackground(vararg strArr: String): Boolean? {
        try {
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(this)) {
                        try {
                            if (!CrashShieldHandler.isObjectCrashing(this)) {
                                // Runs on the AsyncTask worker thread. A null result means
                                // CrashShieldHandler skipped or absorbed the call.
                                return download(*strArr)
                            }
                            return null
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, this)
                            return null
                        }
                    }
                    return null
                } catch (th2: Throwable) {
                    try {
                        CrashShieldHandler.handleThrowable(th2, this)
                        return null
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, this)
                        return null
                    }
                }
            } else {
                return null
            }
        } catch (th4: Throwable) {
            CrashShieldHandler.handleThrowable(th4, this)
        }
        return null
    }

    protected fun onDownloadComplete(z: Boolean) {
        try {
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(this)) {
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            // Only true triggers the callback with outputFile; false does nothing
                            // further.
                            if (z) {
                                callback.onFileReady(outputFile)
                            }
                            return
                        }
                        return
                    }
                    return
                } catch (th: Throwable) {
                    try {
                        CrashShieldHandler.handleThrowable(th, this)
                        return
                    } catch (th2: Throwable) {
                        CrashShieldHandler.handleThrowable(th2, this)
                        return
                    }
                }
            } else {
                return
            }
        } catch (th3: Throwable) {
            CrashShieldHandler.handleThrowable(th3, this)
        }
    }
}
