/*
 * Declares the Retrofit GET for the home endpoint, returning the raw body so the data source
 * parses it itself.
 */
package com.pelvovio.ced.data.operations.home

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface GetHomeService {

    @GET("generales/home")
    fun getHome(): Deferred<Response<ResponseBody>>
}
