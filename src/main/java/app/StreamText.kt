package app

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream

/**
 * A final line lacking a newline still gets one, so "a" reads as "a\n".
 */
fun InputStream.readText(): String = readStreamText(this)

@Throws(IOException::class)
fun OutputStream.writeText(text: String, gzipped: Boolean) {
    writeStreamText(this, text, gzipped)
}

// Reads the whole stream as UTF-8, ending every line with '\n'
private fun readStreamText(stream: InputStream): String =
    stream.bufferedReader(Charsets.UTF_8).useLines { lines ->
        buildString { lines.forEach { appendLine(it) } }
    }

// Writes the text as UTF-8, gzip-compressed if requested, and closes the stream
@Throws(IOException::class)
private fun writeStreamText(stream: OutputStream, text: String, gzipped: Boolean) {
    if (gzipped) {
        // Closing the writer flushes it and finishes the gzip stream, writing its trailer; without
        // that the output is truncated.
        GZIPOutputStream(stream).use { gzip ->
            OutputStreamWriter(gzip, Charsets.UTF_8).use { writer -> writer.write(text) }
        }
        return
    }
    OutputStreamWriter(stream, Charsets.UTF_8).use { writer -> writer.write(text) }
}
