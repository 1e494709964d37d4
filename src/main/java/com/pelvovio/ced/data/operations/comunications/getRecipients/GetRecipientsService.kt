/*
 * Retrofit interface for a GET to mensajeria/get-colectivos with the enrollment as a query
 * parameter, returning the raw body unparsed inside a Deferred.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetRecipientsService {
    @GET("mensajeria/get-colectivos")
    fun getRecipients(
        @Query("enrollment") enrollmentNumber: String
    ) : Deferred<Response<ResponseBody>>
}
