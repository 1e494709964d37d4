package com.library.fingerprint

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelvovio.ced.newipasen.R

/**
 * Shows the system biometric prompt bound to the given cipher.
 */
class FingerprintHandler(private val context: Context) {

    fun startAuth(
        cryptoObject: BiometricPrompt.CryptoObject,
        callback: BiometricPrompt.AuthenticationCallback,
        fragment: Fragment
    ) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()
        // Results reach the callback on the main thread.
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), callback)
            .authenticate(promptInfo, cryptoObject)
    }
}
