/*
 * Starts dependency injection for the whole app when the process is created and supplies the image
 * loader that Coil uses. onCreate registers five Koin modules in one list. The data module among
 * them takes three server addresses, a version string, an app name and the screen density.
 * newImageLoader builds a loader that crossfades images and whose OkHttp client keeps a disk
 * cache.
 */
package com.pelvovio.ced.newipasen

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.pelvovio.ced.commons.di.CommonKoinConfiguration
import com.pelvovio.ced.commons_android.di.CommonAndroidKoinConfiguration
import com.pelvovio.ced.data.di.DataKoinConfiguration
import com.pelvovio.ced.domain.di.DomainKoinConfiguration
import com.pelvovio.ced.newipasen.di.PresentationKoinConfiguration
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class IpasenApp : Application(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()
        // startKoin must run before any component asks Koin for a dependency, so it sits in
        // Application.onCreate, which runs before any activity is created.
        startKoin {
            androidContext(this@IpasenApp)
            modules(
                listOf(
                    CommonKoinConfiguration().module,
                    CommonAndroidKoinConfiguration("pro").module,
                    DataKoinConfiguration(
                        // The system properties ipasen.api.url, ipasen.notifications.url and
                        // ipasen.instagram.url point the app at another server (the stand-in, on this machine).
                        System.getProperty("ipasen.api.url", "https://seneca.pelvovio.es/api/public/"),
                        System.getProperty("ipasen.notifications.url", "https://www.pelvovio.es/educacion/centronotificaciones/gcm/"),
                        System.getProperty("ipasen.instagram.url", "https://graph.instagram.com/"),
                        "12.8.3",
                        "iPasen",
                        resources.displayMetrics.density
                    ).module,
                    DomainKoinConfiguration().module,
                    PresentationKoinConfiguration().module,
                )
            )
        }
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
            .build()
    }
}
