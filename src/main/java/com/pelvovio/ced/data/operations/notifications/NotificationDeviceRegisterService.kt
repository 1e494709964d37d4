/*
 * Declares the Retrofit GET call that registers a device for push notifications. Each argument
 * becomes a query parameter, and the call returns a Deferred raw response for the data source to
 * await.
 */
package com.pelvovio.ced.data.operations.notifications

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationDeviceRegisterService {

    /**
     * aplication defaults to "1", which matches the default used when deleting a token.
     */
    @GET("registroCliente.ced")
    fun notificationDeviceRegisteService(
        @Query("usuarioaplicacion") user: String,
        @Query("usuario") usergoogle: String,
        @Query("idgcm") tokenFirebase: String,
        @Query("modelo") model: String,
        @Query("x1") x1: String,
        @Query("x2") x2: String,
        @Query("tipo") type: String,
        @Query("aplicacion") aplication: String = "1"
    ): Deferred<Response<ResponseBody>>

}
