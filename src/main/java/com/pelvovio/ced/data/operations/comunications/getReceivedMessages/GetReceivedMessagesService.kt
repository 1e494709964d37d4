/*
 * Defines the Retrofit endpoints for the received-messages list; both send a GET to the same path
 * with a page query. The filtered variant adds read, tag, favourite, attachment and enrollment
 * parameters, and Retrofit leaves null arguments out of the query. Each returns a Deferred
 * response that the repository awaits.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetReceivedMessagesService {

    @GET("mensajeria/get-comunicaciones")
    fun getReceivedMessages(@Query("page") page: Int): Deferred<Response<ResponseBody>>

    @GET("mensajeria/get-comunicaciones")
    fun getFilteredMessagesAsync(
        @Query("page") page: Int,
        @Query("isread") isRead: Boolean?,
        @Query("tags") tags: String?,
        @Query("isFavorite") isFavourite: Boolean?,
        @Query("hasAttachment") hasAttachment: Boolean?,
        @Query("enrollments") enrollments: String?
    ): Deferred<Response<ResponseBody>>
}
