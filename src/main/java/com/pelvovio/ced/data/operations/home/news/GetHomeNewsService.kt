/*
 * Declares the Retrofit endpoint that fetches home notices as a raw, unparsed body inside a
 * Deferred.
 */
package com.pelvovio.ced.data.operations.home.news

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface GetHomeNewsService {

    //--- GET NEWS ---
    @GET("mensajeria/avisos-home")
    fun getNews(): Deferred<Response<ResponseBody>>

}
