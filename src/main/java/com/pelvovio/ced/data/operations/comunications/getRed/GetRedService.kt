/*
 * Retrofit GET to whatever URL is passed, returning the raw response body unparsed, wrapped in a
 * Deferred.
 */
package com.pelvovio.ced.data.operations.comunications.getRed

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface GetRedService {
	@GET
	fun getRed(@Url url: String): Deferred<Response<ResponseBody>>
}
