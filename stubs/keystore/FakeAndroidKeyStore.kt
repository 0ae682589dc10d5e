/*
 * Stand-in for the device's "AndroidKeyStore" JCA provider (not Android's keystore): Robolectric
 * has none, so a test or a launch registers this one, as the device would have it. The app never
 * registers it itself.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * An in-memory KeyStore plus an AES KeyGenerator that accepts KeyGenParameterSpec and stores the
 * key under the spec's alias. Keys are ordinary SunJCE AES keys, so Cipher("AES/GCM/NoPadding")
 * from the default providers uses them (KeyStoreHelper, MasterKeys, EncryptedSharedPreferences).
 */
class FakeAndroidKeyStoreProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore for this JVM") {
    init {
        put("KeyStore.$NAME", FakeKeyStoreSpi::class.java.name)
        put("KeyGenerator.AES", AesKeyGeneratorSpi::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        internal val keys = ConcurrentHashMap<String, Pair<Key, Date>>()

        /** Registers the provider once, after the platform ones (so plain "AES" is unaffected). */
        @JvmStatic
        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(FakeAndroidKeyStoreProvider())
        }
    }
}

class FakeKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = FakeAndroidKeyStoreProvider.keys
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key to Date()
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}

class AesKeyGeneratorSpi : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null
    private var random: SecureRandom? = null
    override fun engineInit(random: SecureRandom?) { this.random = random }
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        spec = params as? KeyGenParameterSpec
            ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
        this.random = random
    }
    override fun engineInit(keysize: Int, random: SecureRandom?) =
        throw UnsupportedOperationException("use KeyGenParameterSpec")
    override fun engineGenerateKey(): SecretKey {
        val keySpec = spec ?: throw IllegalStateException("not initialised")
        val gen = KeyGenerator.getInstance("AES", "SunJCE")
        gen.init(if (keySpec.keySize > 0) keySpec.keySize else 256, random ?: SecureRandom())
        val key = gen.generateKey()
        FakeAndroidKeyStoreProvider.keys[keySpec.keystoreAlias] = key to Date()
        return key
    }
}
