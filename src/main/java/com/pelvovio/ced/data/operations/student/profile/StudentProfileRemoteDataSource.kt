package com.pelvovio.ced.data.operations.student.profile

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileError
import kotlin.reflect.KClass

/**
 * The type Profile remote data source.
 *
 * @property studentProfileService La clase de comunicación con el servicio de perfil del alumno
 * @property responseParser El analizador de respuestas de la API
 */
class StudentProfileRemoteDataSource(private val studentProfileService: StudentProfileService,
                                     private val responseParser: ResponseParse) {
    /**
     * Obtiene el perfil del usuario
     *
     * @param studentProfileRequest
     * @return
     */
    suspend fun getProfile(studentProfileRequest: StudentProfileRequest): ParsedResponse<StudentProfileError, StudentProfileResponse> {
        val response = studentProfileService.profile(studentProfileRequest.enrollment).await()
        val knownErrorClassesByErrorCodes = getKnownErrorClassesByErrorCodes()

        // Traduce el cuerpo de error de la API a un fallo o a un error conocido
        fun parseErrorResponse(): ParsedResponse<StudentProfileError, StudentProfileResponse> {
            // The body is read into a string once because a response body can only be consumed
            // once; the same text is reused below when a known error class has to be deserialized.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            val either: Either<ParsedResponse<StudentProfileError, StudentProfileResponse>, ParsedResponse<StudentProfileError, StudentProfileResponse>> =
                if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                } else {
                    // The lookup key is the status text, so only an exact string such as "90"
                    // matches a known error.
                    val errorClass = knownErrorClassesByErrorCodes[status]
                    if (errorClass == null) {
                        // A null or empty detail yields Unknown rather than an exception with no
                        // message.
                        val failure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                        Either.Left(ParsedResponse.Failure(failure))
                    } else {
                        // Singleton error objects are returned as they are; other error classes
                        // are built from the full error body.
                        val objectInstance = errorClass.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, errorClass.java)))
                        }
                    }
                }
            // Left holds failures and Right holds known errors; both collapse to the same
            // ParsedResponse type here.
            return when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }

        return if (response.isSuccessful) {
            try {
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(response.body()!!.string(), StudentProfileResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // A success response whose body cannot be parsed is reported as an unknown
                // failure.
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseErrorResponse()
        }
    }

    /**
     * Gets known error classes by error codes.
     *
     * @return the known error classes by error codes
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out StudentProfileError>> =
        mapOf(
            "90" to StudentProfileError.EnrollmentWrong::class,
        )

}
