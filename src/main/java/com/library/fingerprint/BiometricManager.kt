/*
 * Prepares a keystore-backed AES key that requires user authentication and starts a biometric
 * prompt with a cipher tied to that key. startAuthenticate loads the keystore and creates the key
 * under the configured alias if it is missing. It then initializes an AES/CBC/PKCS7 cipher for
 * encryption and passes it as a CryptoObject, together with the caller's callback, to
 * FingerprintHandler. Every failure, including key generation, surfaces as FingerprintException;
 * an invalidated key is deleted first so the next call regenerates it.
 */
package com.library.fingerprint

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.pelvovio.ced.newipasen.R
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricManager(private val context: Context) {

    private val keyStore: KeyStore
            by lazy {
                // The provider name comes from a string resource, and generateKey uses the same
                // provider so the key lands in this store.
                KeyStore.getInstance(context.getString(R.string.biometric_keystore_provider))
            }

    private val fingerprintHandler: FingerprintHandler by lazy {
        FingerprintHandler(context)
    }

    fun startAuthenticate(callback: BiometricPrompt.AuthenticationCallback, fragment: Fragment) {
        try {
            // load(null) initializes the store; containsAlias and getKey would throw before it.
            keyStore.load(null)

            if (!keyStore.containsAlias(context.getString(R.string.biometric_keystore_alias))) {
                generateKey()
            }

            // The key is read with no password; if the entry is not a SecretKey, the cast fails
            // and the generic catch wraps it.
            val key: SecretKey = keyStore.getKey(
                context.getString(R.string.biometric_keystore_alias),
                null
            ) as SecretKey

            val cipher =
                Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties
                        .ENCRYPTION_PADDING_PKCS7
                )
            // init throws KeyPermanentlyInvalidatedException when the key has been invalidated,
            // for example after biometric enrollment changes.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val cryptoObject = BiometricPrompt.CryptoObject(cipher)

            fingerprintHandler.startAuth(
                cryptoObject,
                callback,
                fragment
            )

        } catch (e: KeyPermanentlyInvalidatedException) {
            // Removing the alias makes the next startAuthenticate call generate a fresh key
            // instead of failing again.
            keyStore.deleteEntry(context.getString(R.string.biometric_keystore_alias))
            throw BiometricExceptions.FingerprintException(e)
        } catch (e: Exception) {
            throw BiometricExceptions.FingerprintException(e)
        }
    }

    private fun generateKey() {
        try {
            val keygen = KeyGenerator
                .getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    context.getString(R.string.biometric_keystore_provider)
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The key is limited to CBC with PKCS7 padding, matching the cipher built in
                // startAuthenticate, and can only be used after the user authenticates.
                keygen?.init(
                    KeyGenParameterSpec.Builder(
                        context.getString(R.string.biometric_keystore_alias),
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                )
            }
            keygen?.generateKey()

        } catch (e: Exception) {
            throw BiometricExceptions.FingerprintException(e)
        }
    }

}
