/*
 * OkHttp interceptor that picks request headers by URL path and stores any renewed token from the
 * response. Paths containing "centronotificaciones" get only Accept-Charset. Paths containing
 * "version" also get a User-agent built from app and device details. All other requests get
 * Accept-Charset, plus a Bearer Authorization header when a stored token is read successfully.
 * Every response's "token-renew" header goes to both the cookie and token stores, so later
 * requests send the renewed token.
 */
package com.pelvovio.ced.data

import android.os.Build
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.connection.CookieInMemoryDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import okhttp3.Interceptor
import okhttp3.Response

class InterceptorConnection(
    private val cookieInMemoryDataSource: CookieInMemoryDataSource,
    private val tokenPreferencesDataSource: TokenPreferencesDataSource,
    private val versionName: String,
    private val appName: String,
    private val density: Float
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        when {
            // Substring match on the path, checked in order: a path containing both words takes
            // this first branch.
            request.url.toUrl().path.contains("centronotificaciones") -> {
                request = request.newBuilder().addHeader(ACCEPT_KEY, UTF_8).build()
            }
            request.url.toUrl().path.contains("version") -> {
                // For example, appName "App", versionName "1.0" and density 2.0 give
                // "App/1.0(Maker-Model;ANDROID 13;Scale/2.0)".
                request = request
                    .newBuilder()
                    .addHeader(ACCEPT_KEY, UTF_8)
                    .addHeader(
                        USER_AGENT, "$appName/$versionName("
                                + "${Build.MANUFACTURER}-${Build.MODEL};ANDROID ${Build.VERSION.RELEASE};Scale/$density"
                                + ")"
                    )
                    .build()
            }
            else -> {
                // A null result or a non-Success Try both fall back to sending Accept-Charset
                // alone.
                tokenPreferencesDataSource.getToken()?.also {
                    when (it) {
                        is Try.Success -> {
                            // A null or empty token adds no Authorization header.
                            request = if (!it.s.isNullOrEmpty()) {
                                request.newBuilder().addHeader(ACCEPT_KEY, UTF_8)
                                    .addHeader(
                                        COOKIE_HEADER_REQUEST,
                                        "Bearer ${it.s}"
                                    ).build()
                            } else {
                                request.newBuilder().addHeader(ACCEPT_KEY, UTF_8).build()
                            }
                        }
                        else -> {
                            request = request.newBuilder().addHeader(ACCEPT_KEY, UTF_8).build()
                        }
                    }
                } ?: run {
                    request = request.newBuilder().addHeader(ACCEPT_KEY, UTF_8).build()
                }
            }
        }

        val response = chain.proceed(request)
        // This is read on every response, whichever branch built the request.
        response.headers[TOKEN_NAME]?.also { s ->
            cookieInMemoryDataSource.saveCookie(s)
            tokenPreferencesDataSource.saveToken(s)
        }

        return response
    }

    companion object {
        private const val ACCEPT_KEY = "Accept-Charset"
        private const val USER_AGENT = "User-agent"
        private const val UTF_8 = "utf-8"
        private const val APPLICATION_JSON = "application/json"
        /**
         * Header name that carries the "Bearer <token>" value.
         */
        private const val COOKIE_HEADER_REQUEST = "Authorization"
        private const val TOKEN_NAME = "token-renew"
        var header = ""

    }
}
