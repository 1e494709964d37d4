/*
 * Declares the GET request that triggers a test notification and returns a deferred raw Retrofit
 * response.
 */
package com.pelvovio.ced.data.operations.settings

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface TestNotificationsService {
    @GET("notificacion/test-notifications")
    fun testNotifications(): Deferred<Response<ResponseBody>>
}
