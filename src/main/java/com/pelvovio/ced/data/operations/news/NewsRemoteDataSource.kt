/*
 * Fetches the news feed over the network and turns the HTTP reply into a ParsedResponse that holds
 * either parsed news data or a failure. getNews awaits the service call and parses a 2xx body into
 * NewsDataResponse. On a non-2xx reply it reads the error body as ErrorResponse and maps the first
 * error's status to a RepositoryFailure or a NewsError. The catch around the success parse repeats
 * that status mapping. Both mapping paths build an Either and unwrap it at the end, so callers
 * only ever receive a ParsedResponse.
 */
package com.pelvovio.ced.data.operations.news

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.news.NewsError
import kotlin.reflect.KClass

/**
 * Takes the service that performs the request and the parser whose jsonParser turns raw JSON text
 * into typed objects.
 */
class NewsRemoteDataSource (
        private val service: NewsService,
        private val responseParser: ResponseParse
) {
    /**
     * Suspends until the reply arrives; known errors are typed as NewsError and success data as
     * NewsDataResponse.
     */
    suspend fun getNews(): ParsedResponse<NewsError, NewsDataResponse> {


        // await() suspends the coroutine until the call completes. The let keeps the response in
        // scope for both branches, and the errors map declared inside it is looked up by status
        // string in the fallback branches below.
        return service.getNews().await().let { response ->
            val errors = mapOf<String, KClass<out NewsError>>()

            // isSuccessful holds only for 2xx codes; any other code goes to the error-body branch
            // at the bottom.
            if (response.isSuccessful) {
                   // Any exception while reading or parsing the success body, including a null
                   // body, lands in the catch below.
                   try {
                        // string() consumes the body stream, so the text is read once into
                        // jsonRaw; the !! throws on a null body, which the catch then handles.
                        val jsonRaw = response.body()!!.string()

                        val bodyParsed = responseParser.jsonParser.fromJson(jsonRaw, NewsDataResponse::class.java)

                        ParsedResponse.Success(bodyParsed) as ParsedResponse<NewsError, NewsDataResponse>
                    }
                    catch (e:Exception){
                        // The stack trace and message are logged before falling back; a null
                        // message is logged as the text "null" by toString.
                        e.printStackTrace()
                        Log.e("ResponseParse:",e.message.toString())


                        // From here the catch applies the same status mapping as the non-2xx
                        // branch below.
                        // A successful response has no error body, so that case ends as Unknown.
                        val jsonRaw = response.errorBody()?.string()
                                ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                        val bodyParsed = responseParser.jsonParser.fromJson(jsonRaw, ErrorResponse::class.java)

                        // Only the first entry of errors is read; an empty list makes this index
                        // throw, and since this is inside the catch the exception leaves getNews.
                        val errorId = bodyParsed.errors[0].status
                        val errorDescription = bodyParsed.errors[0].detail
                        // data is nullable in ErrorResponse, so token and sendTo come out null
                        // when it is absent.
                        val errorToken = bodyParsed.data?.twoFactorAuthToken
                        val errorSendTo = bodyParsed.data?.sendTo

                        // The status is a string, and toInt throws NumberFormatException if it is
                        // not numeric. Each branch yields an Either: Left holds plain failures and
                        // Right holds known NewsError results. The trailing let unwraps either
                        // side back to a ParsedResponse.
                        errorId.toInt().let { error ->
                            when (error) {
                                // 404, 401 and 412 all produce Unauthorized carrying the detail
                                // text, the original status string, and the optional token and
                                // sendTo.
                                404 -> Either.Left(
                                        ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                                errorDescription,
                                                errorId,
                                                errorToken,
                                                errorSendTo))
                                )
                                401 -> Either.Left(
                                    ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                            errorDescription,
                                            errorId,
                                            errorToken,
                                            errorSendTo))
                                )
                                412 -> Either.Left(
                                        ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                                errorDescription,
                                                errorId,
                                                errorToken,
                                                errorSendTo))
                                )
                                // 500, 502 and 503 keep only the detail text, as
                                // RepositoryException; the status, token and sendTo are dropped.
                                500 -> Either.Left(
                                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                                errorDescription))
                                )
                                502 -> Either.Left(
                                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                                errorDescription))
                                )
                                503 -> Either.Left(
                                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                                errorDescription))
                                )
                                else -> {
                                    // Any other status, for example "409", is looked up in the
                                    // errors map by its string form.
                                    val errorKlass = errors[errorId]

                                    // Without a class for the status the detail decides: a null or
                                    // empty detail gives Unknown, and a detail such as "Conflict"
                                    // gives RepositoryException("Conflict").
                                    if (errorKlass == null) {
                                        Either.Left(
                                                ParsedResponse.Failure(
                                                        if (errorDescription.isNullOrEmpty()) {
                                                            RepositoryFailure.Unknown
                                                        } else {
                                                            RepositoryFailure.RepositoryException(
                                                                    errorDescription
                                                            )
                                                        }
                                                )
                                        )
                                    } else {
                                        // objectInstance is non-null only when the class is a
                                        // Kotlin object declaration; that singleton is returned as
                                        // the KnownError without reading the body.
                                        if (errorKlass.objectInstance != null) {
                                            Either.Right(
                                                    ParsedResponse.KnownError(
                                                            errorKlass.objectInstance as NewsError
                                                    )
                                            )
                                        } else {
                                            // For a regular class, the same raw error text is
                                            // parsed into that class. This is why jsonRaw is kept
                                            // after string() has consumed the body.
                                            Either.Right(
                                                    ParsedResponse.KnownError(
                                                            responseParser.jsonParser.fromJson(jsonRaw,
                                                                    errorKlass.java)
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }.let { result ->
                            when (result) {
                                is Either.Left -> result.l
                                is Either.Right -> result.r
                            }
                        }
                    }
            } else {
                // A null error body makes !! throw, and this branch has no catch, so the exception
                // leaves getNews.
                val jsonRaw = response.errorBody()!!.string()
                // The raw error text is parsed into the shared ErrorResponse shape before any
                // status check.
                val bodyParsed = responseParser.jsonParser.fromJson(jsonRaw, ErrorResponse::class.java)

                // As in the catch, only errors[0] is used, and an empty list throws.
                val errorId = bodyParsed.errors[0].status
                val errorDescription = bodyParsed.errors[0].detail
                val errorToken = bodyParsed.data?.twoFactorAuthToken
                val errorSendTo = bodyParsed.data?.sendTo

                // Worked case: status "503" with detail "Down" becomes
                // Either.Left(Failure(RepositoryException("Down"))), and the final let returns
                // that Failure.
                errorId.toInt().let { error ->
                    when (error) {
                        // These three codes share the Unauthorized shape, so the caller can tell
                        // which one occurred only from the status string it carries.
                        404 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                        errorDescription,
                                        errorId,
                                        errorToken,
                                        errorSendTo))
                        )
                        401 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                        errorDescription,
                                        errorId,
                                        errorToken,
                                        errorSendTo))
                        )
                        412 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                        errorDescription,
                                        errorId,
                                        errorToken,
                                        errorSendTo))
                        )
                        // Server-side codes collapse into RepositoryException with the detail text
                        // alone.
                        500 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                        errorDescription))
                        )
                        502 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                        errorDescription))
                        )
                        503 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.RepositoryException(
                                        errorDescription))
                        )
                        else -> {
                            // The status string, not the parsed Int, is the map key.
                            val errorKlass = errors[errorId]

                            // A null or empty detail yields Unknown here too; other text becomes
                            // RepositoryException.
                            if (errorKlass == null) {
                                Either.Left(
                                        ParsedResponse.Failure(
                                                if (errorDescription.isNullOrEmpty()) {
                                                    RepositoryFailure.Unknown
                                                } else {
                                                    RepositoryFailure.RepositoryException(
                                                            errorDescription
                                                    )
                                                }
                                        )
                                )
                            } else {
                                // An object-declared NewsError is returned as is, without parsing.
                                if (errorKlass.objectInstance != null) {
                                    Either.Right(
                                            ParsedResponse.KnownError(
                                                    errorKlass.objectInstance as NewsError
                                            )
                                    )
                                } else {
                                    // Otherwise the kept jsonRaw is parsed into the mapped class
                                    // and returned as a KnownError.
                                    Either.Right(
                                            ParsedResponse.KnownError(
                                                    responseParser.jsonParser.fromJson(jsonRaw,
                                                            errorKlass.java)
                                            )
                                    )
                                }
                            }
                        }
                    }
                }.let { result ->
                    when (result) {
                        is Either.Left -> result.l
                        is Either.Right -> result.r
                    }
                }
            }
        }
    }

}
