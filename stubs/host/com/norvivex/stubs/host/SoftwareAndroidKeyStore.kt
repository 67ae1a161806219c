// Stand-in for the device's AndroidKeyStore (Robolectric has none): a software JCA provider for the host.
package com.norvivex.stubs.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * KeyStore "AndroidKeyStore" plus KeyGenerator "AES" for it, which is what SecuredPreferenceStore uses on API 23+:
 * the AES key is made from a KeyGenParameterSpec, kept under the spec's alias and used with the JDK's AES/GCM.
 * Keys live in memory for the life of the JVM (of the Robolectric sandbox that installed the provider).
 */
object SoftwareAndroidKeyStore {
    const val NAME = "AndroidKeyStore"

    private class Held(val key: SecretKey, val made: Date = Date())

    private val keys = ConcurrentHashMap<String, Held>()

    /** Appends the provider (so plain getInstance("AES") still finds the JDK's); replaces one from another sandbox. */
    @Synchronized
    fun install() {
        val old = Security.getProvider(NAME)
        if (old is Software) return
        if (old != null) Security.removeProvider(NAME)
        Security.addProvider(Software())
    }

    private class Software : Provider(NAME, "1.0", "software AndroidKeyStore for the Robolectric host") {
        init {
            service("KeyStore", NAME) { Store() }
            service("KeyGenerator", "AES") { AesGenerator() }
        }

        private fun service(type: String, algorithm: String, make: () -> Any) =
            putService(object : Service(this, type, algorithm, make.javaClass.name, null, null) {
                override fun newInstance(constructorParameter: Any?) = make()
            })
    }

    private class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) =
            require(stream == null) { "AndroidKeyStore loads from no stream" }
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("AndroidKeyStore is not written to a stream")
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it.key) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.key
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = Held(key as? SecretKey ?: throw KeyStoreException("only secret keys are kept"))
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("encoded keys are not taken")
        /**
         * Certificates are refused and only secret keys are kept, unlike the device's
         * AndroidKeyStore, which also keeps key pairs with their certificate chains.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw KeyStoreException("certificates are not kept")
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.made
    }

    private class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("needs a KeyGenParameterSpec")
            this.random = random
        }
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)

        override fun engineGenerateKey(): SecretKey {
            val s = spec ?: throw IllegalStateException("not initialized")
            // Of the spec only the key size and the alias are read, so its purposes, block modes
            // and padding are not enforced, unlike on a device, where the key refuses other uses;
            // a size of 0 or less gives 128 bits.
            val size = if (s.keySize > 0) s.keySize else 128
            val gen = KeyGenerator.getInstance("AES")
            random?.let { gen.init(size, it) } ?: gen.init(size)
            // A plain JDK key whose getEncoded gives its bytes, unlike a device's AndroidKeyStore
            // key, whose getEncoded gives null.
            return gen.generateKey().also { keys[s.keystoreAlias] = Held(it) }
        }
    }
}
