/*
 * Fetches an arbitrary URL through GetRedService and turns the outcome into a ParsedResponse. A
 * thrown call or any later exception yields Failure(Unknown). A non-successful status or a null
 * body yields KnownError(ServerError) with the HTTP code and message. Otherwise Success carries
 * the status, the message and the final request URL. If reading the body fails, the code parses an
 * ErrorResponse and maps its first status code.
 */
package com.pelvovio.ced.data.operations.comunications.getRed

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.RedFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetRedRemoteDataSource(
	private val getRedService: GetRedService,
	private val responseParser: ResponseParse
) {

	suspend fun getRed(url: String): ParsedResponse<RedFailure, RedResponse> {
		// This map is empty, so the lookup on errorMapping below always finds null and that branch
		// returns a Failure.
		val errorMapping = emptyMap<String, KClass<out RedFailure>>()
		lateinit var response: Response<ResponseBody>
		try {
			// await() suspends until the Deferred completes, and any exception it throws ends in
			// the Failure(Unknown) return.
			response = getRedService.getRed(url).await()
		} catch (exception: Exception) {
			Log.d("Response Red: ", exception.message.toString())
			return ParsedResponse.Failure(RepositoryFailure.Unknown)
		}
		try {
			Log.d("Response Red: ", response.toString())

			// For example, a 404 gives KnownError(ServerError(404, message)) without the body ever
			// being read.
			if (!response.isSuccessful || response.body() == null) {
				val parsedError = RedFailure.ServerError(response.code(), response.message())
				return ParsedResponse.KnownError(parsedError)
			} else {
				// On a failure while reading the body, the error body is parsed instead
				return try {
					// raw().request is the request that produced this response, so after a
					// redirect this can differ from the url argument.
					val url = response.raw().request.url.toString()
					// The body text is read and thrown away, so Success carries no body content.
					response.body()!!.string()
					val respuesta = RedResponse(
						statusCode = response.code(),
						message = response.message(),
						url = url
					)
					ParsedResponse.Success(respuesta)
				} catch (exception: Exception) {
					exception.printStackTrace()
					Log.e("ResponseParse:", exception.message.toString())
					val errorBody = response.errorBody()!!.string()
					val errorResponse: ErrorResponse =
						responseParser.jsonParser.fromJson2(
							errorBody,
							ErrorResponse::class.java
						)
					// Only the first error entry is used. An empty list, or a status that toInt()
					// cannot parse, throws from inside this catch block, and the outer handler
					// then returns Failure(Unknown).
					val code = errorResponse.errors[0].status
					val message = errorResponse.errors[0].detail
					val twoFactorToken = errorResponse.data?.twoFactorAuthToken
					val sendTo = errorResponse.data?.sendTo
					val result = when {
						// The codes 404, 401 and 412 become Unauthorized, which carries the
						// detail, the code, the two-factor token and sendTo.
						code.toInt() == 404 || code.toInt() == 401 || code.toInt() == 412 -> {
							Either.Left(
								ParsedResponse.Failure(
									RepositoryFailure.Unauthorized(
										message,
										code,
										twoFactorToken,
										sendTo
									)
								)
							)
						}
						// The codes 500, 502 and 503 become RepositoryException with the detail
						// text.
						code.toInt() == 500 || code.toInt() == 502 || code.toInt() == 503 -> {
							Either.Left(
								ParsedResponse.Failure(
									RepositoryFailure.RepositoryException(
										message
									)
								)
							)
						}
						else -> {
							val klass = errorMapping[code]
							if (klass == null) {
								// A null or empty detail gives Unknown instead of an exception
								// with no message.
								val msg = if (message.isNullOrEmpty()) {
									RepositoryFailure.Unknown
								} else {
									RepositoryFailure.RepositoryException(message)
								}
								Either.Left(
									ParsedResponse.Failure(
										msg
									)
								)
							} else {
								// If the mapped class is a Kotlin object, that instance is used as
								// it is; any other class is built by parsing the error body into
								// it.
								val objectInstance = klass.objectInstance
								if (objectInstance != null) {
									Either.Right(ParsedResponse.KnownError(objectInstance))
								} else {
									val parsedError =
										responseParser.jsonParser.fromJson(
											errorBody,
											klass.java
										)
									Either.Right(ParsedResponse.KnownError(parsedError))
								}
							}
						}
					}
					// Both sides of the Either hold a ParsedResponse, so this just returns
					// whichever one was built.
					when (result) {
						is Either.Left -> result.l
						is Either.Right -> result.r
					}
				}
			}
		} catch (exception: Exception) {
			Log.d("Response Red: ", exception.message.toString())
			return ParsedResponse.Failure(RepositoryFailure.Unknown)
		}
	}
}
