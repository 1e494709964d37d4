/*
 * Retrofit declaration of a GET that checks a registration by token, application and user sent as
 * query parameters, returning the raw body deferred so the caller parses it.
 */
package com.pelvovio.ced.data.operations.notifications

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckNotificationService {

    @GET("checkRegistroIdUsrApl.ced")
    fun checkNotification(
        @Query("id") tokenFirebase: String,
        @Query("aplicacion") aplication: String,
        @Query("usuarioaplicacion") user: String,
    ) : Deferred<Response<ResponseBody>>

}
