/*
 * Fetches the home wall from the remote service and turns the reply into a ParsedResponse. The
 * body of a successful reply is read as text and parsed into HomeWallDataResponse, and any
 * exception there is logged and becomes an Unknown failure. An unsuccessful reply goes to
 * parseError, which reads the JSON error body and picks a failure kind from the status of its
 * first error entry.
 */
package com.pelvovio.ced.data.operations.home.wall

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class GetHomeWallRemoteDataSource (
    private val serviceHome: GetHomeWallService,
    private val responseParser: ResponseParse
) {
    suspend fun getHomeWall(): ParsedResponse<Any, HomeWallDataResponse> {
        val response = serviceHome.getWall().await()
        val errorMap : Map<String, KClass<*>> = emptyMap()
        return if(response.isSuccessful) {
            try {
                // An OkHttp body can be read only once, so its text is kept in json for parsing.
                val json = response.body()!!.string()
                val parse = responseParser.jsonParser.fromJson2(json,
                    HomeWallDataResponse::class.java)
                ParsedResponse.Success(parse)

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", "${e.message}")
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response, errorMap)
        }
    }
    private fun parseError(
        response: Response<ResponseBody>,
        errorMap: Map<String, KClass<*>>
    ): ParsedResponse<Any, HomeWallDataResponse> {
        // Only the first entry of errors decides the outcome. Its status is a string and is
        // compared below after toInt.
        val errorBody = response.errorBody()?.string()!!
        val errorObject: ErrorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        val failResponse  = errorObject.errors.get(0).status
        val failMessage = errorObject.errors.get(0).detail
        // These two values are used only in the 401, 404 and 412 branch.
        val twofatoken = errorObject.data?.twoFactorAuthToken
        val sendTo = errorObject.data?.sendTo

        // Both sides of this Either have the same type, and the when at the end unwraps whichever
        // side is set. Left and Right therefore only mark which branch ran, and every path returns
        // a ParsedResponse.
        val either: Either<ParsedResponse<Any, HomeWallDataResponse>,
                ParsedResponse<Any, HomeWallDataResponse>> =
            if (failResponse.toInt() != 404 && failResponse.toInt() != 401 && failResponse.toInt() != 412) {
                // For 500, 502 and 503, the detail is wrapped in a RepositoryException without the
                // empty check used below.
                if (failResponse.toInt() != 500 && failResponse.toInt() != 502 && failResponse.toInt() != 503) {
                    val errorClass = errorMap[failResponse]
                    if (errorClass == null) {
                        // Any other status gives RepositoryException with the detail, so 403 with
                        // detail "Not allowed" gives RepositoryException("Not allowed"). A null or
                        // empty detail gives Unknown.
                        val ex = if(failMessage.isNullOrEmpty()) {
                            RepositoryFailure.Unknown
                        } else {
                            RepositoryFailure.RepositoryException(failMessage)
                        }
                        Either.Left(ParsedResponse.Failure(ex))
                    } else {
                        val errorObjectT = errorClass.objectInstance
                        if (errorObjectT != null) {
                            Either.Right(ParsedResponse.KnownError(errorObjectT))
                        } else {
                            val modalsInfo = responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                            Either.Right(ParsedResponse.KnownError(modalsInfo))
                        }
                    }
                } else {
                    val ex = RepositoryFailure.RepositoryException(failMessage)
                    Either.Left(ParsedResponse.Failure(ex))
                }
            } else {
                val ex = RepositoryFailure.Unauthorized(failMessage, failResponse, twofatoken, sendTo)
                Either.Left(ParsedResponse.Failure(ex))
            }
        return when (either) {
            is Either.Right -> (either).r
            is Either.Left -> (either).l
        }
    }
}
