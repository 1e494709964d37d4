/*
 * Declares a Retrofit GET on mensajeria/avisos that returns the raw response body as a Deferred.
 */
package com.pelvovio.ced.data.operations.news

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface NewsService {

    @GET("mensajeria/avisos")
    fun getNews(): Deferred<Response<ResponseBody>>
}
