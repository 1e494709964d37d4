/*
 * Declares the Retrofit GET call that unregisters a push token and returns a Deferred raw
 * response, which the data source awaits and parses itself.
 */
package com.pelvovio.ced.data.operations.notifications

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DeleteTokenNotificationService {

    @GET("desRegistroCliente.ced")
    fun deleteNotification(
        @Query("usuarioaplicacion") user: String,
        @Query("aplicacion") aplication: String,
        @Query("id") tokenFirebase: String
    ): Deferred<Response<ResponseBody>>

}
