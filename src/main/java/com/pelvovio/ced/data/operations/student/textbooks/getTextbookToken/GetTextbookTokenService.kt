/*
 * Retrofit call that requests a digital textbook token for an enrollment, book id and book
 * enrollment number.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTextbookTokenService {
    /**
     * Without a leading slash, this path resolves relative to the base URL's path.
     */
    @GET("horarios/token-libro-digital")
    fun getTextbookToken(
        @Query("enrollment") enrollment: String,
        @Query("idBook") idBook: String,
        @Query("idBookEnrollment") idBookEnrollment: Int,
    ): Deferred<Response<ResponseBody>>
}
