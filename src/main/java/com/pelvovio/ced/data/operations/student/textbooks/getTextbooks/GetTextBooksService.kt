/*
 * Declares the GET endpoint for textbooks, passing enrollment as a query parameter and deferring
 * the raw response.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTextBooksService {
    @GET("horarios/libros-texto")
    fun getTextBooks(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
