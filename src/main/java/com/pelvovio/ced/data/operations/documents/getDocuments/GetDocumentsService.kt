/*
 * Declares the Retrofit GET call that sends state type, enrollment and page as query parameters
 * and returns the raw body, unparsed, as a Deferred.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetDocumentsService {

    @GET("firma/bandeja-firma")
    fun getDocumentsAsync(
        @Query("typeState") typeState: String,
        @Query("enrollment") enrollment: String,
        @Query("page") page: String
    ): Deferred<Response<ResponseBody>>
}
