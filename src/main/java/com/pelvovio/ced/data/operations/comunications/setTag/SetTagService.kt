/*
 * Declares the POST to mensajeria/etiqueta, which sends a SetTagRequest as its body and returns a
 * deferred raw response.
 */
package com.pelvovio.ced.data.operations.comunications.setTag

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SetTagService {

    @POST("mensajeria/etiqueta")
    fun setTagAsync(@Body setTagRequest: SetTagRequest) : Deferred<Response<ResponseBody>>

}
