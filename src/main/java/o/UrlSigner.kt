/*
 * Signs URLs with an HMAC-SHA1 key that is read once from a bundled asset when the object
 * initializes. signUrl joins url and params with "?", computes the MAC over its UTF-8 bytes and
 * appends the URL-safe Base64 result as a signature parameter.
 */
package o

import android.content.Context
import android.util.Base64

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Properties

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object UrlSigner : getBytesForLog {

    // HMAC key, kept URL-safe Base64 under "crypto_secret" in the bundled properties
    private val key: ByteArray

    init {
        val properties = Properties()
        val component: getBytesForLog = this
        val context: Context by lazy(getCustomKeys.b006300630063c0063c.b006300630063c0063c()) {
            val scope = if (component is jsonToUserId) {
                component.onGetStatsCompleted()
            } else {
                component.E_().b006300630063c0063c().onGetStatsCompleted()
            }
            scope.`IPackageStatsObserver$Stub`(Context::class, null, null)
        }
        // The use call closes the asset stream even if loading fails.
        context.assets.open("google_maps.properties").use { properties.load(it) }

        // Maps the URL-safe alphabet back to standard Base64 before decoding; a missing property
        // throws here, so object initialization fails.
        key = properties.getProperty("crypto_secret")!!
            .replace('-', '+')
            .replace('_', '/')
            .let { base64 -> Base64.decode(base64, Base64.DEFAULT) }
    }


    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        UnsupportedEncodingException::class,
        URISyntaxException::class
    )
    fun signUrl(url: String, params: String): String {
        val hmac = SecretKeySpec(key, "HmacSHA1")
        // Each call creates its own Mac, so no Mac instance is shared across threads, since Mac
        // instances hold state.
        val sha1Hmac = Mac.getInstance("HmacSHA1")
        sha1Hmac.init(hmac)

        val urlToSign: String = url + "?" + params
        val urlToSignBytes = urlToSign.toByteArray(Charsets.UTF_8)
        val rawHmac = sha1Hmac.doFinal(urlToSignBytes)

        val encodedBytes = Base64.encodeToString(rawHmac, Base64.NO_WRAP)
        // Swaps '+' and '/' for '-' and '_', so "a+b/" becomes "a-b_"; any '=' padding is kept.
        val urlSafeSignature =
            encodedBytes.replace('+', '-').replace('/', '_')

        return urlToSign + "&signature=" + urlSafeSignature
    }
}
