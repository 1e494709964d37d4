/*
 * Checks whether the device can use biometrics and runs a PIN or biometric check through
 * Biometrict, which reports back via the OnBiometricPinCallback methods. Those results reach a
 * single Boolean listener, true on success and false on error. Call setCallback before pinCheck:
 * if no listener is set, the result is silently dropped.
 */
package com.pelvovio.ced.commons_android.wrappers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.library.fingerprint.Biometrict
import com.library.fingerprint.OnBiometricPinCallback

class FingerPrintManager(private val context: Context, private val biometrict: Biometrict) :
    OnBiometricPinCallback {

    /**
     * Only one listener is held, and setCallback replaces any earlier one.
     */
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * True only when canAuthenticate reports BIOMETRIC_SUCCESS and USE_FINGERPRINT is granted, so
     * a denied permission alone gives false.
     */
    fun deviceHasBiometric(): Boolean {
        val result = biometricManager.canAuthenticate()
        return (result == BiometricManager.BIOMETRIC_SUCCESS) && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.USE_FINGERPRINT
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same canAuthenticate test as deviceHasBiometric, but without the permission check.
     */
    fun hasEnrolledFingerprints(): Boolean {
        val result = biometricManager.canAuthenticate()
        return result == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Below API 23 or with a null fragmentManager nothing starts, and the callback is never
     * invoked.
     */
    fun pinCheck(fragmentManager: FragmentManager?, fragment: Fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragmentManager != null) {
            biometrict.pinOk(fragmentManager, this, fragment)
        }
    }

    override fun onBiometricLoginSuccess() {
        callback?.invoke(true)
    }

    override fun onBiometricLoginError() {
        callback?.invoke(false)
    }

    /**
     * Created on first use from context and reused afterwards.
     */
    private val biometricManager: BiometricManager by lazy {
        BiometricManager.from(context)
    }

}
