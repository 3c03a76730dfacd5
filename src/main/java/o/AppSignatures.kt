/*
 * Builds one string from the app's signing certificates. Each certificate is SHA1-hashed,
 * Base64-encoded and joined to the others with colons, and an empty string is returned if the
 * package or algorithm lookup fails.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatures {

    /**
     * Gets a SHA1 hash of the signing certificates associated with the app.
     */
    @JvmStatic
    fun signatureHash(context: Context): String {
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)

            val signatures: Array<Signature> = packageInfo.signatures ?: emptyArray()
            val eachHashCode = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                md.update(signature.toByteArray())
                // digest() resets md, so each certificate gets its own hash rather than a running
                // one; Base64.DEFAULT also ends each encoding with a newline, before the colon.
                eachHashCode.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                eachHashCode.append(":")
            }

            if (eachHashCode.isNotEmpty()) {
                // Drops the final colon; with no signatures nothing is appended and the result
                // stays empty.
                eachHashCode.setLength(eachHashCode.length - 1)
            }

            return eachHashCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }
}
