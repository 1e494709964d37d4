/*
 * Fetches the authorization detail for a token and turns the raw HTTP response into a
 * ParsedResponse. getAuthDetail awaits the service's Deferred call. On a 2xx status it parses the
 * body into GetAuthDetailResponse as Success. Otherwise it hands the response to the local
 * parseError, which reads the first entry of the error body's errors list. That entry's numeric
 * status picks the failure kind, and any two-factor token and sendTo from the body's data are
 * passed along.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.State
import com.pelvovio.ced.data.Token2FADTO
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailError
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetAuthDetailRemoteDataSource(
    private val getAuthDetailService: GetAuthDetailService,
    private val responseParser: ResponseParse
){

    suspend fun getAuthDetail(token:String): ParsedResponse<GetAuthDetailError, GetAuthDetailResponse> {
        // await suspends until the call completes, and the whole Response is kept so both the
        // success and error paths can read it.
        val response = getAuthDetailService.getAuthDetail(token).await()
        val errors: Map<String, KClass<out GetAuthDetailError>> = emptyMap()

        // Turns the error body into a failure, or into a known error for the statuses in errors
        fun parseError(response: Response<ResponseBody>): ParsedResponse<GetAuthDetailError, GetAuthDetailResponse> {
            // An OkHttp body stream can be consumed only once, so it is kept as a string for both
            // parses below.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
            val error: State = errorResponse.errors[0]
            val status = error.status
            val detail = error.detail
            val data: Token2FADTO? = errorResponse.data
            val twoFactorAuthToken = data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            // Example: status "401" with detail "x" gives Failure(Unauthorized("x", "401", token,
            // sendTo)), where token and sendTo are null when the body carries no data.
            return when (Integer.parseInt(status)) {
                404, 401, 412 -> ParsedResponse.Failure(
                    RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                )
                // Server-side statuses keep only the detail and drop the two-factor fields.
                500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                else -> {
                    val errorClass = errors[status]
                    // Any other status is looked up in errors; if it is not there, the result is
                    // Unknown when detail is null or "", else a RepositoryException with that
                    // detail.
                    if (errorClass == null) {
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    } else {
                        // An error class that is a Kotlin object is used as is; any other class is
                        // built by parsing the saved error body into it.
                        ParsedResponse.KnownError(
                            errorClass.objectInstance
                                ?: responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                        )
                    }
                }
            }
        }

        // isSuccessful holds for codes 200 to 299.
        return if (response.isSuccessful) {
            try {
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(response.body()!!.string(), GetAuthDetailResponse::class.java)
                )
            } catch (e: Exception) {
                // A success body that fails to parse is logged, then returned as an unknown
                // failure.
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response)
        }
    }
}
