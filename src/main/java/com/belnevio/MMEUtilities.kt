package com.belnevio

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Color
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.toHex
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import o.`AutoValue_CrashlyticsReport_FilesPayload$Builder`
import o.zzgl
import org.json.JSONException
import org.json.JSONObject

object MMEUtilities {
    // Counters mutated by the opaque predicates spread through this object
    private var stateCounterA = 1
    /**
     * The checks compute (addend + multiplier) * multiplier % divisor, or a close variant, and
     * compare it with 0 or with remainder. While addend is 1 and divisor is 2, that is the product
     * of two consecutive integers modulo 2, which is always 0. Int overflow keeps the lowest bit,
     * so the result stays the same when the product wraps.
     */
    @JvmField
    var divisor: Int = 2
    @JvmField
    var addend: Int = 1
    /**
     * Both counters stay in 0..127 through % 128 and are changed only by readServerKeysMessage and
     * assetToSandboxDirectory. stateCounterA starts at 1, and each update to it adds an even total
     * to its old value, so it stays odd.
     */
    private var stateCounterB = 0
    /**
     * decodeString reads its bytes from this array. Its callers index it directly at 8, 9, 17, 22
     * and 56, and decodeString reads further entries from its computed start index, so the array
     * has to reach past all of these positions.
     */
    @JvmField
    val keyBytes = byteArrayOf()
    const val seedValue = 116
    @JvmField
    var multiplier: Int = 67
    @JvmField
    var remainder: Int = 0

    /**
     * With the starting values 67, 1 and 2, 67 * 68 = 4556 is even, so the remainder is 0 and
     * neither reassignment runs.
     */
    init {
        val initial = multiplier
        val step = addend
        val modulus = divisor
        if (initial * (initial + step) % modulus != 0) {
            multiplier = 7
            remainder = 92
            if ((step + 7) * 7 % modulus != 0) {
                multiplier = 12
                remainder = 40
            }
        }
    }

    // Decodes an obfuscated string from keyBytes into out[0]
    private fun decodeString(offsetSeed: Byte, lengthSeed: Short, startSeed: Byte, out: Array<Any?>) {
        // The three seeds are turned into a start index, a first byte and a length. For example,
        // offsetSeed 1, lengthSeed 1 and startSeed 0 give index 34, first byte 39 and length 16. A
        // lengthSeed that makes the length zero or negative fails when the array is allocated or
        // on its first write.
        var index = 49 - offsetSeed * 15
        val start = startSeed + 39
        val length = lengthSeed * 7 + 9
        val key: ByteArray? = keyBytes
        val decoded = ByteArray(length)
        var value = length
        var step = index
        var pos = 0
        var done = false
        if (key != null) {
            // The first output byte is the shifted start seed itself, and the next step comes from
            // keyBytes at the start index.
            decoded[pos++] = start.toByte()
            if (pos == length) {
                done = true
            } else {
                step = key[index].toInt()
                value = start
            }
        }
        // Each further byte equals the previous byte plus the current key byte minus 1, with the
        // key index moving forward by one per byte. The output therefore uses length - 1
        // consecutive key bytes, and their sum can wrap around when converted to a byte.
        while (!done) {
            index++
            value = value + step - 1
            decoded[pos++] = value.toByte()
            if (pos == length) {
                break
            }
            step = key!![index].toInt()
        }
        // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the string length equals
        // the computed length.
        out[0] = String(decoded, Charsets.ISO_8859_1)
    }

    /**
     * A null stream is ignored, and an IOException thrown by close is swallowed, so this method
     * can be called on any cleanup path.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    private fun closeInputStream(inputStream: InputStream?) {
        if (inputStream != null) {
            val current = multiplier
            if ((addend + current) * current % divisor != remainder) {
                multiplier = 94
                remainder = 75
            }
            try {
                inputStream.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Copies with a fresh 8192-byte buffer through copyStreamWithBuffer and returns the total byte
     * count as a Long, so it does not overflow at 2 GB. Neither stream is closed here.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun copyStreamLong(
        inputStream: InputStream,
        outputStream: OutputStream
    ): Long {
        val bArr = ByteArray(8192)
        val twentySix = getConstantTwentySix()
        if (twentySix * (addend + twentySix) % getConstantTwo() != 0) {
            multiplier = 22
            remainder = 9
        }
        val current = multiplier
        if ((addend + current) * current % divisor != remainder) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        return copyStreamWithBuffer(
            inputStream,
            outputStream,
            bArr
        )
    }

    /**
     * Copies with copyStreamLoop and narrows the Long count to Int. A total above Int.MAX_VALUE,
     * for example 3,000,000,000 bytes, returns -1 even though every byte has already been written.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun copyStreamInt(inputStream: InputStream, outputStream: OutputStream): Int {
        val copyStreamLoop = copyStreamLoop(inputStream, outputStream)
        val result: Int
        if (copyStreamLoop <= Int.MAX_VALUE) {
            result = copyStreamLoop.toInt()
        } else {
            val current = multiplier
            if ((addend + current) * current % getConstantTwo() != remainder) {
                multiplier = 2
                remainder = getConstantTwentySix()
            }
            result = -1
        }
        val latest = multiplier
        if (latest * (getConstantOne() + latest) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = 26
        }
        return result
    }

    /**
     * A null argument throws a NullPointerException worded like a failed cast. Any other stream is
     * handed to closeQuietly, so close errors are swallowed.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    private fun closeOutputStream(outputStream: OutputStream?) {
        if (outputStream == null) {
            throw NullPointerException("null cannot be cast to non-null type java.io.Closeable")
        }
        val current = multiplier
        val check = (addend + current) * current % divisor
        if (check != 0) {
            if (check != 0) {
                multiplier = getConstantTwentySix()
                remainder = getConstantTwentySix()
            }
            multiplier = getConstantTwentySix()
            remainder = 34
        }
        closeQuietly(outputStream)
    }

    /**
     * Writes the stream to toPath and returns toPath on success and on every caught failure alike,
     * so the return value does not tell the caller whether the copy worked. The input stream is
     * closed by copyStreamToFile even when the copy fails.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    private fun copyToFile(eStream: InputStream, toPath: String): String {
        try {
            val androidFile = File(toPath)
            if (androidFile.exists()) {
                androidFile.delete()
                androidFile.createNewFile()
            }
            copyStreamToFile(eStream, androidFile)
        } catch (e: Exception) {
            return toPath
        }
        val current = multiplier
        if (current * (addend + current) % divisor == 0) {
            return toPath
        }
        multiplier = 43
        remainder = 98
        return toPath
    }

    /**
     * Builds a lookup table with decodeString and turns each byte into two chars: the high nibble
     * picks the first char and the low nibble the second. The output is therefore twice as long as
     * the input, and the table needs at least 16 entries.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    private fun bytesToHex(bytes: ByteArray): String {
        val seed = keyBytes[8]
        val start = (-keyBytes[22]).toByte()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            seed,
            seed.toShort(),
            start,
            decoded
        )
        val charArray = (decoded[0] as String).toCharArray()
        val charArray2 = CharArray(bytes.size * 2)
        var i = 0
        while (i < bytes.size) {
            // Masking with 255 turns a negative byte into 0..255. For example, the byte -85 gives
            // v = 171, which yields table indices 10 (171 ushr 4) and 11 (171 and 15).
            val v = bytes[i].toInt() and 255
            charArray2[i * 2] = charArray[v ushr 4]
            charArray2[(i * 2) + 1] = charArray[v and 15]
            i++
        }
        return String(charArray2)
    }

    /**
     * Opens a file for reading only after three checks. A missing file throws
     * FileNotFoundException. If the reflective Boolean check is true, the method throws an
     * IOException saying the file is a directory. An unreadable file throws an IOException. Each
     * message starts with the file path and ends with a suffix built by decodeString.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun openFileInput(androidFile: File): FileInputStream {
        val exists = androidFile.exists()
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            multiplier = 47
            remainder = getConstantTwentySix()
        }
        if (!exists) {
            val description = androidFile.toString()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyBytes[9], keyBytes[8].toShort(), keyBytes[56], decoded)
            throw FileNotFoundException("File '" + description + (decoded[0] as String))
        }
        // The class name and the no-argument method name both come from the string helper, and the
        // method is invoked on androidFile. Its result must be a Boolean, or the cast fails with
        // ClassCastException.
        val method = Class.forName(
            `AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u00e0', '\u0080', '\u0000')
        ).getMethod(`AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u009a', '\u0005'))
        val reflectiveCheck = (try {
            method.invoke(androidFile)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows whatever the invoked method threw,
            // instead of the reflection wrapper.
            throw e.cause!!
        }) as Boolean
        if (reflectiveCheck) {
            throw IOException("File '$androidFile' exists but is a directory")
        }
        if (androidFile.canRead()) {
            return FileInputStream(androidFile)
        }
        val description = androidFile.toString()
        val decoded = arrayOfNulls<Any>(1)
        decodeString((-keyBytes[17]).toByte(), keyBytes[8].toShort(), keyBytes[56], decoded)
        val error = IOException("File '" + description + (decoded[0] as String))
        val latest = multiplier
        if ((addend + latest) * latest % divisor != remainder) {
            multiplier = 74
            remainder = getConstantTwentySix()
        }
        throw error
    }

    /**
     * Opens the file with append set to false, so any existing content is truncated. The directory
     * and permission checks happen in openOutputStream.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun openFileOutput(androidFile: File): FileOutputStream {
        val twentySix = getConstantTwentySix()
        if (twentySix * (addend + twentySix) % divisor != 0) {
            multiplier = 83
            remainder = 19
        }
        if ((getConstantTwentySix() + addend) * getConstantTwentySix() % divisor != getConstantZero()) {
            multiplier = 32
            remainder = getConstantTwentySix()
        }
        return openOutputStream(androidFile, false)
    }

    /**
     * These constant getters stand in for literals inside the arithmetic checks and have no other
     * effect.
     */
    @JvmStatic
    fun getConstantZero(): Int {
        return 0
    }

    @JvmStatic
    fun getConstantTwo(): Int {
        return 2
    }

    /**
     * Takes ownership of both streams. The output file is opened and closed here, and the finally
     * block closes inputStream on every path, including when the output cannot be opened.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun copyStreamToFile(
        inputStream: InputStream,
        androidFile: File
    ) {
        try {
            val openFileOutput = openFileOutput(androidFile)
            try {
                copyStreamIntSafe(inputStream, openFileOutput)
                // On success the output is closed directly and then again through
                // closeOutputStream. A second close of a FileOutputStream has no effect.
                openFileOutput.close()
            } catch (e: Throwable) {
                val current = multiplier
                val check = (addend + current) * current % divisor
                if (check != remainder) {
                    if (check != remainder) {
                        multiplier = 25
                        remainder = 27
                    }
                    multiplier = getConstantTwentySix()
                    remainder = getConstantTwentySix()
                }
                // On any failure during the copy, the output is closed and the original Throwable
                // is rethrown unchanged, so the caller sees the copy error rather than a close
                // error.
                closeOutputStream(openFileOutput)
                throw e
            }
            closeOutputStream(openFileOutput)
        } finally {
            closeQuietly(inputStream)
        }
    }

    /**
     * Any Exception thrown by close is swallowed, and a null argument is ignored.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    private fun closeQuietly(closeable: Closeable?) {
        if ((getConstantTwentySix() + addend) * getConstantTwentySix() % divisor != remainder) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * For an existing path, the reflective Boolean check must be false and the file must be
     * writable. For a new path, the parent directory is created when needed. The stream is opened
     * in append or truncate mode according to append.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun openOutputStream(androidFile: File, append: Boolean): FileOutputStream {
        if (androidFile.exists()) {
            // The same pattern as in openFileInput: a class and method named by the string helper
            // are invoked on androidFile, and a true result is reported as the path being a
            // directory.
            val method = Class.forName(
                `AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u00fd', '\u0004')
            ).getMethod(`AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u0094', '\u0003'))
            val reflectiveCheck = (try {
                method.invoke(androidFile)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Boolean
            if (reflectiveCheck) {
                throw IOException("File '$androidFile' exists but is a directory")
            }
            if (!androidFile.canWrite()) {
                val error = IOException("File '$androidFile' cannot be written to")
                val current = multiplier
                if ((addend + current) * current % divisor != remainder) {
                    if ((getConstantTwentySix() + getConstantOne()) * getConstantTwentySix() % divisor != remainder) {
                        multiplier = 59
                        remainder = 36
                    }
                    multiplier = getConstantTwentySix()
                    remainder = getConstantTwentySix()
                }
                throw error
            }
        } else {
            val parentFile = androidFile.parentFile
            // mkdirs also returns false when the directory already exists, so a second reflective
            // Boolean check on parentFile decides whether to throw. A path with no parent skips
            // this step.
            if (parentFile != null && !parentFile.mkdirs()) {
                val method = Class.forName(
                    `AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u00ed', '!', '\u0001')
                ).getMethod(`AutoValue_CrashlyticsReport_FilesPayload$Builder`.`IPackageStatsObserver$Stub`("", '\u00a5', 'j', '\u0001'))
                val reflectiveCheck = (try {
                    method.invoke(parentFile)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as Boolean
                if (!reflectiveCheck) {
                    throw IOException("Directory '$parentFile' could not be created")
                }
            }
        }
        return FileOutputStream(androidFile, append)
    }

    /**
     * Copies through copyStreamLong with an 8192-byte buffer and narrows the count to Int,
     * returning -1 when more than Int.MAX_VALUE bytes were copied. Neither stream is closed here.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun copyStreamIntSafe(inputStream: InputStream, outputStream: OutputStream): Int {
        val copied = copyStreamLong(inputStream, outputStream)
        return if (copied > Int.MAX_VALUE) {
            val current = multiplier
            val check = (addend + current) * current % divisor
            if (check != remainder) {
                if (check != 0) {
                    multiplier = 50
                    remainder = getConstantTwentySix()
                }
                multiplier = 16
                remainder = getConstantTwentySix()
            }
            -1
        } else copied.toInt()
    }

    /**
     * Copies in 4096-byte chunks until read returns -1 and sums the counts as a Long. An empty
     * input returns 0 and writes nothing.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    private fun copyStreamLoop(inputStream: InputStream, outputStream: OutputStream): Long {
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            multiplier = 47
            remainder = getConstantTwentySix()
        }
        val bArr = ByteArray(4096)
        var total = 0L
        while (true) {
            val read = inputStream.read(bArr)
            if (-1 == read) {
                return total
            }
            if ((multiplier + getConstantOne()) * multiplier % divisor != remainder) {
                multiplier = getConstantTwentySix()
                remainder = 64
            }
            outputStream.write(bArr, 0, read)
            total += read.toLong()
        }
    }

    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    /**
     * Reuses the caller's buffer for every read and writes exactly the number of bytes read each
     * time, so a short read never writes stale bytes from an earlier chunk.
     */
    private fun copyStreamWithBuffer(
        inputStream: InputStream,
        outputStream: OutputStream,
        bArr: ByteArray
    ): Long {
        var j = 0L
        while (true) {
            val read = inputStream.read(bArr)
            if (-1 == read) {
                return j
            }
            val current = multiplier
            if (current * (addend + current) % divisor != 0) {
                multiplier = 31
                remainder = getConstantTwentySix()
            }
            outputStream.write(bArr, 0, read)
            j += read.toLong()
            val latest = multiplier
            if ((addend + latest) * latest % divisor != remainder) {
                multiplier = 36
                remainder = 20
            }
        }
    }

    @JvmStatic
    fun getConstantTwentySix(): Int {
        return 26
    }

    @JvmStatic
    fun getConstantOne(): Int {
        return 1
    }

    /**
     * Streams the file through a MessageDigest in chunks of up to 1,024,000 bytes and returns the
     * digest as hex via toHex. If an Exception is thrown before the digest finishes, the file
     * stream is closed and null is returned. Any other Throwable closes both streams and is
     * rethrown.
     */
    @JvmStatic
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    fun fileToMD5(filePath: String): String? {
        var bufferedInputStream: BufferedInputStream? = null
        var fileInputStream: FileInputStream? = null
        var hash: String? = null
        try {
            val messageDigest = MessageDigest.getInstance("")
            fileInputStream = FileInputStream(filePath)
            bufferedInputStream = BufferedInputStream(fileInputStream)
            val bArr = ByteArray(1024000)
            if ((getConstantTwentySix() + addend) * getConstantTwentySix() % getConstantTwo() != remainder) {
                multiplier = getConstantTwentySix()
                remainder = 80
            }
            while (true) {
                val read = bufferedInputStream.read(bArr)
                // Reading stops on -1 and also on a 0-byte read.
                if (read <= 0) {
                    break
                }
                messageDigest.update(bArr, 0, read)
            }
            hash = messageDigest.digest().toHex()
            try {
                fileInputStream.close()
                if ((multiplier + getConstantOne()) * multiplier % divisor != remainder) {
                    multiplier = 83
                    remainder = 9
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // hash is still null on this path, because it is assigned only after the whole read
            // loop finishes.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e2: Exception) {
                }
            }
        } catch (e: Throwable) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e2: Exception) {
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close()
                } catch (e2: Exception) {
                }
            }
            throw e
        }
        // The buffered stream is closed here on both the success path and the Exception path. On
        // success the file stream was already closed above, so this is a second close of the same
        // underlying file.
        if (bufferedInputStream != null) {
            try {
                bufferedInputStream.close()
            } catch (e: Exception) {
            }
        }
        return hash
    }

    /**
     * Reads the whole file into memory with readBytes before hashing, so memory use grows with the
     * file size. Both streams are closed by use. Any Exception is passed to bio and the method
     * returns null.
     */
    @JvmStatic
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    fun fileToSHA256(filePath: String): String? {
        try {
            val instance = MessageDigest.getInstance("SHA-256")
            val file = FileInputStream(filePath)
            file.use { fileStream ->
                BufferedInputStream(fileStream).use { bufferedStream ->
                    instance.update(bufferedStream.readBytes())
                    val hashBytes = instance.digest()
                    val current = multiplier
                    if (current * (addend + current) % divisor != 0) {
                        multiplier = getConstantTwentySix()
                        remainder = getConstantTwentySix()
                    }
                    return hashBytes.toHex()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e2: Exception) {
            e2.bio()
        }
        return null
    }

    /**
     * Delegates to the Context overload with the application context. That overload also checks
     * the fine location permission.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @JvmStatic
    fun isGPSEnabled(application: Application): Boolean {
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = 90
        }
        val applicationContext: Context = application.applicationContext
        val latest = multiplier
        if ((addend + latest) * latest % divisor != remainder) {
            multiplier = getConstantTwentySix()
            remainder = 7
        }
        return isGPSEnabled(applicationContext)
    }

    /**
     * Returns true only when checkPermission gives 0, the value of
     * PackageManager.PERMISSION_GRANTED, for this app's own package.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @JvmStatic
    fun isPermissionEnabled(
        application: Application,
        permission: String
    ): Boolean {
        return if (application.packageManager.checkPermission(
                permission,
                application.packageName
            ) == 0
        ) {
            val current = multiplier
            if ((addend + current) * current % divisor != getConstantZero()) {
                multiplier = 47
                val twentySix = getConstantTwentySix()
                if (twentySix * (addend + twentySix) % divisor != 0) {
                    multiplier = 38
                    remainder = 83
                }
                remainder = 46
            }
            true
        } else false
    }

    /**
     * Checks each permission in order and returns false at the first one that is not granted. An
     * empty vararg list returns true.
     */
    @JvmStatic
    fun isPermissionEnabled(application: Context, vararg permissions: String): Boolean {
        for (str in permissions) {
            val packageManager = application.packageManager
            val current = multiplier
            val product = (addend + current) * current
            if (product % divisor != remainder) {
                multiplier = getConstantTwentySix()
                remainder = 70
            }
            if (product % divisor != 0) {
                multiplier = 4
                remainder = getConstantTwentySix()
            }
            if (packageManager.checkPermission(
                    str,
                    application.packageName
                ) != 0
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Delegates to the Context overload, which also requires the Wi-Fi state permission.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @JvmStatic
    fun isWifiEnabled(application: Application): Boolean {
        val applicationContext: Context = application.applicationContext
        if ((multiplier + getConstantOne()) * multiplier % divisor != getConstantZero()) {
            val current = multiplier
            if ((addend + current) * current % divisor != remainder) {
                multiplier = 39
                remainder = 95
            }
            multiplier = 83
            remainder = getConstantTwentySix()
        }
        return isWifiEnabled(
            applicationContext
        )
    }

    /**
     * Opens the named asset and returns its bytes. The AssetManager comes from a method on
     * Application whose name is built by decodeString, and the asset is opened through a static
     * Method cached in zzgl.toString. A failure before the stream is opened returns an empty
     * array.
     */
    @JvmStatic
    fun readServerKeysMessage(
        application: Application,
        serverKeysMessageFileName: String
    ): ByteArray {
        // These steps keep stateCounterA odd: starting from 1, stateCounterB becomes 102 and
        // stateCounterA becomes 55.
        val entryStep = stateCounterA + 101
        stateCounterB = entryStep % 128
        val nextStep = stateCounterB + 81
        stateCounterA = nextStep % 128
        var bArr: ByteArray? = null
        var inputStream: InputStream? = null
        try {
            val assets = try {
                val seed = keyBytes[56]
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, seed.toShort(), (seed.toInt() or 0x40).toByte(), decoded)
                Application::class.java.getMethod(decoded[0] as String).invoke(application) as AssetManager?
            } catch (e: Throwable) {
                // The cause of a reflection failure is rethrown when it has one, so the outer
                // catches see the real error.
                throw e.cause ?: e
            }
            val opened = try {
                // The Method is cached under the same key used by assetToSandboxDirectory. On a
                // miss, it is looked up on the class returned by zzgl.asInterface as
                // onGetStatsCompleted(AssetManager, String) and stored for later calls.
                var cached = zzgl.toString.get(-1716962039)
                if (cached == null) {
                    cached = (zzgl.asInterface(
                        ExpandableListView.getPackedPositionType(0L) + 6,
                        TextUtils.indexOf("", '0') + 1,
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>).getMethod("onGetStatsCompleted", AssetManager::class.java, String::class.java)
                    zzgl.toString.put(-1716962039, cached)
                }
                (cached as Method).invoke(null, assets, serverKeysMessageFileName) as InputStream?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            inputStream = opened
            // The buffer is sized from available() and filled by a single read call. Whatever that
            // call does not fill stays zero.
            bArr = ByteArray(opened!!.available())
            opened.read(bArr)
        } catch (e2: Exception) {
            // A null stream ends up here as a NullPointerException from the non-null assertion and
            // returns an empty array. If the stream was already open, control falls through to the
            // close and returns the allocated buffer.
            if (inputStream == null) {
                return bArr ?: ByteArray(0)
            }
        } catch (e3: Throwable) {
            // A Throwable that is not an Exception closes the stream and is rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e4: Exception) {
                }
            }
            throw e3
        }
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            val updateStep = stateCounterA + 21
            stateCounterB = updateStep % 128
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        if ((getConstantTwentySix() + addend) * getConstantTwentySix() % divisor != remainder) {
            remainder = 52
        }
        try {
            inputStream?.close()
        } catch (e: Exception) {
        }
        return bArr ?: ByteArray(0)
    }

    /**
     * A null input returns null. Otherwise the UTF-8 bytes are hashed with SHA-256 and returned as
     * hex via toHex.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @JvmStatic
    fun stringToSHA256(input: String?): String? {
        if (input == null) {
            return null
        }
        if ((multiplier + getConstantOne()) * multiplier % divisor != remainder) {
            if ((getConstantTwentySix() + addend) * getConstantTwentySix() % divisor != remainder) {
                multiplier = 92
                remainder = getConstantTwentySix()
            }
            multiplier = 4
            remainder = 10
        }
        return try {
            val instance = MessageDigest.getInstance("SHA-256")
            instance.update(input.toByteArray(Charset.forName("UTF-8")))
            instance.digest().toHex()
        } catch (e: Exception) {
            // If hashing throws, the input string itself is returned, so the result can be either
            // a hash or the original text.
            input
        }
    }

    /**
     * Copies an asset into the app's files directory and returns the target path. For example,
     * assetFileName a.bin is written to filesDir/a.bin. If opening the asset fails with an
     * Exception, the method returns the initial empty path, and a null app throws an Exception
     * with the MISSING_PARAMETER message.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        Exception::class
    )
    fun assetToSandboxDirectory(assetFileName: String, app: Application?): String {
        var sandboxPath = ""
        val entryStep = stateCounterA + 85
        stateCounterB = entryStep % 128
        // This check comes after the first counter update, so a null app still changes
        // stateCounterB before the exception is thrown.
        if (app == null) {
            throw Exception("MISSING_PARAMETER : APP")
        }
        val checkStep = stateCounterB + 79
        stateCounterA = checkStep % 128
        // checkStep has the same parity as stateCounterA, because 85 + 79 is even and % 128 keeps
        // parity. Starting from stateCounterA = 1, checkStep is 165, which is odd, so the division
        // is not reached while stateCounterA stays odd.
        if (checkStep % 2 == 0) {
            // Fails with ArithmeticException on even counter values
            val trap = 14 / 0
        }
        val contextStep = stateCounterA + 55
        stateCounterB = contextStep % 128
        // The application context is fetched reflectively by method name, and any failure rethrows
        // its cause. The assets and the files directory both come from such a context.
        val context = try {
            Application::class.java.getMethod("getApplicationContext").invoke(app) as Context
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // contextStep is stateCounterA + 55, which is even while stateCounterA is odd, so the else
        // formula is the one evaluated. Either way, the result only decides whether the shared
        // fields are reassigned.
        val needsUpdate = if (contextStep % 2 != 0) {
            ((multiplier ushr getConstantOne()) shl multiplier) - divisor != remainder
        } else {
            (multiplier + getConstantOne()) * multiplier % divisor != remainder
        }
        if (needsUpdate) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        val assets = context.assets
        val filesStep = stateCounterB + 57
        stateCounterA = filesStep % 128
        val filesContext = try {
            Application::class.java.getMethod("getApplicationContext").invoke(app) as Context
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val filesDir = filesContext.filesDir.toString()
        val inputStream = try {
            var cached = zzgl.toString.get(-1716962039)
            if (cached == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                cached = (zzgl.asInterface(
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 6,
                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                    (-16777216 - Color.rgb(0, 0, 0)).toChar()
                ) as Class<*>).getMethod("onGetStatsCompleted", AssetManager::class.java, String::class.java)
                zzgl.toString.put(-1716962039, cached)
            }
            (cached as Method).invoke(null, assets, assetFileName) as InputStream?
        } catch (e: Throwable) {
            // A failure that is not an Exception, such as an Error, is rethrown. An Exception
            // moves stateCounterB and returns the empty initial path.
            val failure = e.cause ?: e
            if (failure !is Exception) {
                throw failure
            }
            val failStep = stateCounterA + 31
            stateCounterB = failStep % 128
            return sandboxPath
        }
        val current = multiplier
        if ((addend + current) * current % divisor != remainder) {
            val updateStep = stateCounterB + 69
            stateCounterA = updateStep % 128
            multiplier = getConstantTwentySix()
            remainder = 74
        }
        try {
            // A null stream makes the non-null assertion throw, and the catch leaves sandboxPath
            // empty. Otherwise copyToFile returns the path whether or not the copy worked.
            sandboxPath = copyToFile(inputStream!!, "$filesDir/$assetFileName")
        } catch (e: Exception) {
        }
        val exitStep = stateCounterA + 31
        stateCounterB = exitStep % 128
        return sandboxPath
    }

    /**
     * Returns false without the fine location permission or when the location service is not a
     * LocationManager. Otherwise it reports whether the gps provider is enabled.
     */
    internal fun isGPSEnabled(context: Context): Boolean {
        if (!isPermissionEnabled(context, "android.permission.ACCESS_FINE_LOCATION")) {
            return false
        }
        // A result of any other type is replaced with null, so the safe cast and the elvis below
        // return false instead of throwing.
        var systemService: Any? = context.getSystemService("location")
        if (systemService !is LocationManager) {
            val current = multiplier
            if ((addend + current) * current % divisor != remainder) {
                multiplier = getConstantTwentySix()
                remainder = getConstantTwentySix()
            }
            systemService = null
        }
        val manager = systemService as LocationManager? ?: return false
        val latest = multiplier
        if (latest * (addend + latest) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        return manager.isProviderEnabled("gps")
    }

    /**
     * Returns true only when the Wi-Fi state permission is granted, the wifi service is a
     * WifiManager, and its state is exactly WIFI_STATE_ENABLED. The enabling, disabling and
     * unknown states all return false.
     */
    internal fun isWifiEnabled(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val current = multiplier
        if (current * (getConstantOne() + current) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        val manager = applicationContext.getSystemService("wifi") as? WifiManager
        val latest = multiplier
        if ((addend + latest) * latest % divisor != remainder) {
            multiplier = getConstantTwentySix()
            remainder = getConstantTwentySix()
        }
        // The permission check runs first, so a denied permission returns false without reading
        // wifiState.
        return isPermissionEnabled(
            context,
            "android.permission.ACCESS_WIFI_STATE"
        ) && manager != null && WifiManager.WIFI_STATE_ENABLED == manager.wifiState
    }

    /**
     * Builds a flat map of the top-level JSON fields and removes every backslash from each key and
     * value. Invalid JSON throws JSONException from the JSONObject constructor, and nested objects
     * or arrays come back as their JSON text through getString.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        JSONException::class
    )
    fun jsonToMapObject(testString: String): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        val jSONObject = JSONObject(testString)
        val keys = jSONObject.keys()
        if (keys != null) {
            while (keys.hasNext()) {
                val replace = keys.next().replace("\\", "")
                val current = multiplier
                if ((addend + current) * current % getConstantTwo() != remainder) {
                    multiplier = getConstantTwentySix()
                    remainder = getConstantTwentySix()
                    val latest = multiplier
                    if ((addend + latest) * latest % divisor != getConstantZero()) {
                        multiplier = getConstantTwentySix()
                        remainder = getConstantTwentySix()
                    }
                }
                // Keys that become equal after their backslashes are removed map to the same
                // entry, and the later one overwrites the earlier one.
                hashMap[replace] = jSONObject.getString(replace).replace("\\", "")
            }
        }
        return hashMap
    }

    /**
     * Opens the file through openFileInput, so the missing, directory and unreadable checks apply,
     * and returns all its bytes. The stream is closed on both the success and the failure path,
     * and the failure is rethrown.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    fun readFileToByteArray(file: File): ByteArray {
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = 96
        }
        var inputStream: FileInputStream? = null
        val byteArray = try {
            inputStream = openFileInput(file)
            toByteArray(inputStream)
        } catch (e: Throwable) {
            // inputStream is still null when openFileInput itself throws, and closeInputStream
            // ignores null.
            closeInputStream(inputStream)
            throw e
        }
        val latest = multiplier
        if ((addend + latest) * latest % divisor != remainder) {
            multiplier = 46
            remainder = getConstantTwentySix()
        }
        closeInputStream(inputStream)
        return byteArray
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and returns all the bytes. The stream is
     * left open for the caller.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    fun streamToByteArray(input: InputStream): ByteArray {
        // This direct assignment changes shared state that every other check in the object reads.
        multiplier = 32
        val bArr = ByteArray(4096)
        val byteArrayOutputStream = ByteArrayOutputStream()
        while (true) {
            val read = input.read(bArr)
            val current = multiplier
            if ((addend + current) * current % divisor != remainder) {
                multiplier = getConstantTwentySix()
                remainder = getConstantTwentySix()
            }
            // The end-of-stream test comes after the read and the check, so an empty stream
            // returns an empty array on the first pass.
            if (read == -1) {
                return byteArrayOutputStream.toByteArray()
            }
            byteArrayOutputStream.write(bArr, 0, read)
        }
    }

    /**
     * Hashes the stream with SHA-256 in chunks of up to 1,024,000 bytes and returns hex built by
     * bytesToHex, not toHex. The caller's stream is closed on every path. A caught Exception
     * returns null, because shaHash is assigned only after the read loop finishes.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    fun streamToSHA256(inputStream: InputStream?): String? {
        var bufferedInputStream: BufferedInputStream? = null
        var shaHash: String? = null
        try {
            val instance = MessageDigest.getInstance("SHA-256")
            bufferedInputStream = BufferedInputStream(inputStream)
            val bArr = ByteArray(1024000)
            while (true) {
                val read = bufferedInputStream.read(bArr)
                // Reading stops on -1 and also on a 0-byte read, as in fileToMD5.
                if (read <= 0) {
                    break
                }
                instance.update(bArr, 0, read)
            }
            shaHash = bytesToHex(instance.digest())
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e2: Exception) {
                }
            }
            // When the failure came after the buffered stream was created, the method falls
            // through to close it and then returns the same null result.
            if (bufferedInputStream == null) {
                return shaHash
            }
        } catch (e: Throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e2: Exception) {
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close()
                } catch (e2: Exception) {
                }
            }
            throw e
        }
        // A failure while closing the buffered stream still returns the computed hash.
        try {
            bufferedInputStream?.close()
        } catch (e3: Exception) {
            return shaHash
        }
        val current = multiplier
        if ((addend + current) * current % getConstantTwo() != remainder) {
            multiplier = 69
            remainder = getConstantTwentySix()
        }
        return shaHash
    }

    /**
     * Collects the whole stream into memory through copyStreamInt and returns the bytes. The -1
     * overflow marker from copyStreamInt is ignored, so inputs over Int.MAX_VALUE bytes are still
     * returned in full if memory allows. The stream is not closed here.
     */
    @Deprecated(
        message = "Deprecated",
        replaceWith = ReplaceWith(expression = "No longer used", imports = arrayOf())
    )
    @Throws(
        IOException::class
    )
    fun toByteArray(input: InputStream): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        copyStreamInt(input, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        val current = multiplier
        if (current * (addend + current) % divisor != 0) {
            multiplier = getConstantTwentySix()
            remainder = 30
        }
        return byteArray
    }
}
