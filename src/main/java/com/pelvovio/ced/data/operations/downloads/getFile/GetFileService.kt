/*
 * Retrofit GET whose target address is supplied on each call through the @Url parameter.
 */
package com.pelvovio.ced.data.operations.downloads.getFile

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface GetFileService {

    @GET
    fun getFile(@Url fileUrl: String): Deferred<Response<ResponseBody>>
}
