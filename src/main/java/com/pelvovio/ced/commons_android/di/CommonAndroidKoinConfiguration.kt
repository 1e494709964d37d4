/*
 * Registers Android helper objects in a Koin module as singletons, each built from the context
 * that androidContext() supplies.
 */
package com.pelvovio.ced.commons_android.di

import com.pelvovio.ced.commons_android.AndroidSecurityUtils
import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.commons_android.WelcomeUtils
import com.pelvovio.ced.commons_android.system.SystemInformation
import com.pelvovio.ced.commons_android.wrappers.FingerPrintManager
import com.library.fingerprint.Biometrict
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

class CommonAndroidKoinConfiguration(
    private val environment: String
) {

    /**
     * The getter runs on every read, so each access builds a new Module instance.
     */
    val module: Module
        get() = module {
            single { NetworkManager(androidContext()) }
            single { SystemInformation(androidContext()) }
            single { Biometrict.getInstance(androidContext()) }
            // get() resolves the Biometrict singleton declared above; Koin creates singles lazily
            // on first request.
            single { FingerPrintManager(androidContext(),get()) }
            single { FileManager(androidContext()) }
            single { BitmapUtils(androidContext()) }
            single { WelcomeUtils(androidContext()) }
            single { AndroidSecurityUtils(androidContext()) }
        }
}
