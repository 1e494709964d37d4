/*
 * Declares the HTTP GET that fetches one page of notifications, returning the raw response body as
 * a Deferred for the repository to parse.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetAlertsService {

    @GET("mensajeria/get-bandeja-notificaciones")
    fun getAlerts(@Query("page") page: Int): Deferred<Response<ResponseBody>>

}
