/*
 * Holds stateless checks that getType chains to decide whether fingerprint login can be offered:
 * API level M or higher, USE_FINGERPRINT permission, and AndroidX BiometricManager reporting that
 * it can authenticate.
 */
package com.library.fingerprint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat

object BiometricUtils {

    fun isSdkVersionSupported():
            Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M


    /**
     * This and isFingerprintAvailable run the same canAuthenticate query, so they always return
     * the same value.
     */
    fun isHardwareSupported(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun isFingerprintAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun isPermissionGranted(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.USE_FINGERPRINT
        ) == PackageManager.PERMISSION_GRANTED

}
