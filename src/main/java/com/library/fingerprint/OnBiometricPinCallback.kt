package com.library.fingerprint

/**
 * Result of the biometric PIN check.
 */
interface OnBiometricPinCallback {

    fun onBiometricLoginSuccess()

    fun onBiometricLoginError()
}
