/*
 * Builds Mockito-mocked Retrofit responses for tests. The successful response exposes the given
 * text through body(), and the error response exposes it through errorBody().
 */
package com.pelvovio.ced.commons_android.test

import java.io.EOFException
import java.io.IOException
import okhttp3.ResponseBody
import org.mockito.Mockito
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun createMockSuccessfulResponse(body: String): Response<ResponseBody> {
    val responseBody: ResponseBody = Mockito.mock(ResponseBody::class.java)
    // The first string() call returns the text and any later call throws EOFException, so a test
    // that reads the body twice fails.
    Mockito.`when`(responseBody.string())
        .thenReturn(body)
        .thenThrow(EOFException("End of input"))

    // Response is generic, so the raw class mock needs an unchecked cast.
    val successfulResponse: Response<ResponseBody> =
        Mockito.mock(Response::class.java) as Response<ResponseBody>
    Mockito.`when`(successfulResponse.isSuccessful).thenReturn(true)
    Mockito.`when`(successfulResponse.body()).thenReturn(responseBody)

    return successfulResponse
}

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun createMockErrorResponse(body: String): Response<ResponseBody> {
    val responseBody: ResponseBody = Mockito.mock(ResponseBody::class.java)
    Mockito.`when`(responseBody.string())
        .thenReturn(body)
        .thenThrow(EOFException("End of input"))

    val errorResponse: Response<ResponseBody> =
        Mockito.mock(Response::class.java) as Response<ResponseBody>
    // Only isSuccessful and errorBody are stubbed, so other calls such as body() return Mockito
    // defaults like null.
    Mockito.`when`(errorResponse.isSuccessful).thenReturn(false)
    Mockito.`when`(errorResponse.errorBody()).thenReturn(responseBody)

    return errorResponse
}
