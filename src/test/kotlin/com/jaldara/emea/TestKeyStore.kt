package com.jaldara.emea

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore", which Robolectric doesn't have: an in-memory key store for the
 * test JVM with the AES key generator and the RSA key-pair generator that the app asks it for.
 * Generated keys are kept under the alias of the KeyGenParameterSpec they were made with (read by
 * name, as the spec class belongs to the Robolectric sandbox).
 */
object TestKeyStore {
    private const val NAME = "AndroidKeyStore"
    /**
     * Maps each alias to its key and certificate; secret keys have a null certificate. The
     * synchronized, insertion-ordered map lists aliases in the order they were added.
     */
    private val entries = Collections.synchronizedMap(LinkedHashMap<String, Pair<Key, Certificate?>>())

    /** Registers the provider once for the JVM. */
    fun install() {
        // Repeated calls from several tests leave the first registration, and its entries, in
        // place.
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory key store for tests") {
            init {
                // Each service is named type.algorithm and points to a class name that the
                // framework instantiates through its no-argument constructor.
                put("KeyStore.$NAME", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
                put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            }
        })
    }

    /**
     * Reads getKeystoreAlias by reflection. A null spec or a null alias throws
     * InvalidAlgorithmParameterException, while a spec without that method throws
     * NoSuchMethodException from getMethod.
     */
    private fun alias(spec: AlgorithmParameterSpec?): String =
        spec?.javaClass?.getMethod("getKeystoreAlias")?.invoke(spec) as? String
            ?: throw java.security.InvalidAlgorithmParameterException("no key store alias")

    /** A stored public key, as the key store hands out a key pair's certificate. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        // The encoding is the public key's own encoding, not a certificate structure.
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString(): String = "certificate of ${key.algorithm} key"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; the result is the AES key or the RSA private key.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.first
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            entries[alias]?.second?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.second
        /**
         * No date is stored: a known alias reports the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in entries) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = key to chain?.firstOrNull()
        }
        /**
         * Only key objects can be stored; encoded keys and certificate-only entries are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificate entries")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes don't affect an enumeration in
         * progress.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in entries
        override fun engineSize(): Int = entries.size
        /**
         * Every entry is a key entry, since certificate entries are never stored.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = alias in entries
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { it.value.second == cert }?.key
        /**
         * Loading and storing do nothing, so any load call succeeds and nothing persists beyond
         * the JVM.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = alias(params)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            // The key always comes from SunJCE at 256 bits, whatever key size the spec asks for.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey()
            // An alias that is used again replaces its earlier key; generating before init fails
            // with IllegalStateException.
            entries[alias ?: error("not initialised")] = key to null
            return key
        }
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = alias(params)
        }
        override fun generateKeyPair(): KeyPair {
            // The pair is always 2048 bits from SunRsaSign, whatever the spec says.
            val pair = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
            // The private key is stored with a certificate wrapping the public key, so
            // getCertificate(alias).publicKey returns the pair's public half.
            entries[alias ?: error("not initialised")] = pair.private to KeyCertificate(pair.public)
            return pair
        }
    }
}
