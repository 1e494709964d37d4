/*
 * Contract for starting biometric login and reporting the available type, with one process-wide
 * instance created on first request.
 */
package com.library.fingerprint

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface Biometrict {

    fun pinOk(
        supportFragmentManager: FragmentManager,
        callback: OnBiometricPinCallback,
        fragment: Fragment
    )

    fun getType(): BankBiometricType

    companion object {

        private var instance: Biometrict? = null

        fun getInstance(context: Context): Biometrict {
            // The first call builds the instance from the application context and caches it; later
            // calls return it whatever context they pass.
            return instance ?: BiometricImpl(context.applicationContext).apply { instance = this }
        }
    }
}
