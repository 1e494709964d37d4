/*
 * Fetches a student's evaluable subjects for an enrollment and turns the HTTP result into a
 * ParsedResponse. A successful body is parsed into the data response and returned as Success, and
 * any exception while reading or parsing it becomes an Unknown failure. An error response goes
 * through the local errorParsed. That function reads the first error entry and picks a failure by
 * status code, or falls back to a per-status known-error lookup.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsError
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class EvaluableSubjectsRemoteDataSource(
    private val service: EvaluableSubjectsService,
    private val responseParser: ResponseParse
) {
    suspend fun getEvaluableSubjects(request: EvaluableSubjectsRequest):
            ParsedResponse<EvaluableSubjectsError, EvaluableSubjectsDataResponse> {

        // Only the enrollment from the request is sent to the service.
        val response = service.getEvaluableSubjects(request.enrollment).await()

        // Status-to-error-class lookup; any status missing here takes the generic failure path.
        val from = mapOf<String, KClass<*>>()

        // Maps the error body to a failure or to a known error by its status code
        fun errorParsed(response: Response<ResponseBody>):
                ParsedResponse<EvaluableSubjectsError, EvaluableSubjectsDataResponse> {
            val jsonError = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(jsonError, ErrorResponse::class.java)
            // Only the first error entry supplies the status and detail.
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            // Both may be null when the error carries no data block.
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            val either: Either<*, *> =
                if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                    Either.Left(ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                } else {
                    val errorClass = from[status]
                    if (errorClass == null) {
                        Either.Left(ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)))
                    } else {
                        // Object declarations are returned as they are; other classes are parsed
                        // from the same error body text.
                        val objectInstance = errorClass.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance as EvaluableSubjectsError))
                        } else {
                            val knownError = responseParser.jsonParser.fromJson(jsonError, errorClass.java)
                            Either.Right(ParsedResponse.KnownError(knownError as EvaluableSubjectsError))
                        }
                    }
                }
            // Either side holds a ParsedResponse, so unwrapping it and casting it yields the
            // result.
            @Suppress("UNCHECKED_CAST")
            return when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            } as ParsedResponse<EvaluableSubjectsError, EvaluableSubjectsDataResponse>
        }

        return if (response.isSuccessful) {
            try {
                // A null body throws here and is caught below as an Unknown failure.
                val jsonResponse = response.body()!!.string()
                val serviceResponse = responseParser.jsonParser.fromJson2(jsonResponse,
                    EvaluableSubjectsDataResponse::class.java)
                ParsedResponse.Success(serviceResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else errorParsed(response)
    }
}
