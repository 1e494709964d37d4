/*
 * Connects callers to the biometric prompt and relays its results back to them. pinOk starts
 * authentication through a lazily built BiometricManager and stores the caller's callback only if
 * that start does not throw. The prompt's results then arrive through the overridden
 * AuthenticationCallback methods, which forward them to the stored callback. getType checks SDK
 * level, fingerprint permission and biometric availability in that order, answering NONE at the
 * first failed check.
 */
package com.library.fingerprint

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BiometricImpl(private val context: Context) :
    BiometricPrompt.AuthenticationCallback(), Biometrict, CoroutineScope {
    /**
     * Each read builds a fresh Job, so every launch runs under its own unrelated parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job()

    private val manager: BiometricManager by lazy {
        BiometricManager(context)
    }

    private var pinCallback: OnBiometricPinCallback? = null

    override fun pinOk(
        supportFragmentManager: FragmentManager,
        callback: OnBiometricPinCallback,
        fragment: Fragment
    ) {
        try {
            manager.startAuthenticate(this, fragment)

            // This is set only after a successful start; a failed start reports to the new
            // callback directly and leaves any earlier callback in place.
            this.pinCallback = callback
        } catch (e: Exception) {
            callback.onBiometricLoginError()
        }

    }

    override fun getType(): BankBiometricType {
        return when {
            !BiometricUtils.isSdkVersionSupported() -> BankBiometricType.NONE
            !BiometricUtils.isPermissionGranted(context) -> BankBiometricType.NONE
            !BiometricUtils.isHardwareSupported(context) -> BankBiometricType.NONE
            !BiometricUtils.isFingerprintAvailable(context) -> BankBiometricType.NONE
            else -> BankBiometricType.FINGERPRINT
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // The prompt calls this for a single unrecognized attempt and stays open, so one session
        // can report several errors before a success.
        pinCallback?.onBiometricLoginError()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        pinCallback?.onBiometricLoginError()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // The success notification is posted to the main dispatcher, so the callback runs on the
        // UI thread.
        launch(coroutineContext + Dispatchers.Main) {
            pinCallback?.onBiometricLoginSuccess()
        }
    }
}
