/*
 * Retrofit service declaring the delete-tag endpoint, which returns a Deferred HTTP response with
 * a raw body.
 */
package com.pelvovio.ced.data.operations.comunications.deleteTag

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP

/**
 * Service interface to delete a tag.
 */
interface DeleteTagService {
    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody sends DeleteTagRequest with the request.
     */
    @HTTP(method = "DELETE", path = "mensajeria/etiqueta", hasBody = true)
    fun deleteTagAsync(@Body deleteTagRequest: DeleteTagRequest): Deferred<Response<ResponseBody>>
}
