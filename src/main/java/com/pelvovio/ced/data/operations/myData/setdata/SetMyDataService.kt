/*
 * Retrofit service that posts a SetMyDataRequest as the body and returns a Deferred raw response,
 * which callers await.
 */
package com.pelvovio.ced.data.operations.myData.setdata

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SetMyDataService {
    @POST("generales/set-datos-conf-usu")
    fun setMyData(@Body setMyDataRequest: SetMyDataRequest): Deferred<Response<ResponseBody>>
}
