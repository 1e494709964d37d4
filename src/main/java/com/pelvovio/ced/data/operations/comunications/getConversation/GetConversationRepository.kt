/*
 * Fetches one page of a conversation over the network and turns the HTTP outcome into either
 * parsed data or a typed failure. getConversations first checks connectivity, then awaits the
 * Retrofit call, and maps the first error status in an error body to an Unauthorized,
 * RepositoryException or Unknown failure. parseMessagesResponse wraps that result in an Either and
 * converts the body to domain form. manageResponse unwraps it, returning the data or posting the
 * failure to the LiveData that getErrorState exposes. Every call in this chain suspends, so
 * callers must run it from a coroutine.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationDataBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

class GetConversationRepository(
    private val getConversationService: GetConversationService,
    private val responseParser: ResponseParse,
    private val networkManager: NetworkManager
) {

    /**
     * Holds failures posted by manageResponse; outside code only sees it through getErrorState as
     * a read-only LiveData, so observers cannot post into it.
     */
    private val errorStateBusiness = MutableLiveData<MessagesFailure>()
    fun getErrorState(): LiveData<MessagesFailure> = errorStateBusiness


    /**
     * Public mutable holder; getState returns the same instance as a read-only LiveData view.
     */
    val statePaged: MutableLiveData<ErrorStateBusiness> = MutableLiveData()
    fun getState(): LiveData<ErrorStateBusiness> = statePaged


    /**
     * Returns Success with the parsed body, or a Failure for no connection or a mapped error
     * status; a JSON parse failure on a successful body is caught and handled by the error path.
     * An empty page is passed through unchanged as the page query value.
     */
    suspend fun getConversations(
        page: String = "",
        id: String,
        recipient: String
    ): ParsedResponse<Any?, ConversationResponse> {
        val mapKotlinErrors = emptyMap<String, KClass<out Any>>()

        // Connectivity is checked before any request is built, so an offline device makes no call
        // and gets the NoInternet failure at the end.
        val hasInternetConnection = networkManager.isThereConnectionToInternet()

        return if (hasInternetConnection) {
            val responseDeferred = getConversationService.getConversations(page = page, id = id, recipient = recipient)
            // Suspends until the Deferred completes; an exception from the network call is not
            // caught here and reaches the caller.
            val response = responseDeferred.await()
            if (response.isSuccessful) {
                try {

                    // The explicit return exits the function with the parsed page; body() is
                    // asserted non-null for a successful response.
                    return ParsedResponse.Success(
                        success = responseParser.jsonParser.fromJson2(
                            response.body()!!.string(),
                            ConversationResponse::class.java
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())

                    // A parse failure falls back to the error body; when there is none, the elvis
                    // return ends the call with RepositoryFailure.Unknown.
                    val errorBodyString = response.errorBody()?.string()
                        ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                    val errorResponse: ErrorResponse = responseParser.jsonParser.fromJson2(
                        errorBodyString,
                        ErrorResponse::class.java
                    )

                    // Only the first entry of the errors list decides the failure; the two-factor
                    // token and sendTo stay null when data is absent.
                    val status = errorResponse.errors.get(0).status
                    val detail = errorResponse.errors.get(0).detail
                    val clave = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo

                    // Example: status "404" with detail "x" gives Unauthorized(error "x",
                    // errorCode "404"); "503" gives RepositoryException("x"); "400" with an empty
                    // detail gives Unknown.
                    val error = when (status.toInt()) {
                        401, 404, 412 -> Either.Left(
                            ParsedResponse.Failure(
                                failure = RepositoryFailure.Unauthorized(
                                    error = detail,
                                    errorCode = status,
                                    twoFactorToken = clave,
                                    sendTo = sendTo
                                )
                            )
                        )
                        500, 502, 503 -> Either.Left(
                            ParsedResponse.Failure(
                                failure = RepositoryFailure.RepositoryException(message = detail)
                            )
                        )
                        else -> {
                            val errorFound = mapKotlinErrors.get(status)
                            if (errorFound != null) {
                                val errorObjectInstance = errorFound.objectInstance
                                if (errorObjectInstance != null) {
                                    Either.Right(
                                        ParsedResponse.KnownError(
                                            knownError = errorObjectInstance
                                        )
                                    )
                                } else {
                                    val errorBody = responseParser.jsonParser.fromJson(
                                        errorBodyString,
                                        errorFound.java
                                    )
                                    Either.Right(
                                        ParsedResponse.KnownError(
                                            knownError = errorBody
                                        )
                                    )
                                }
                            } else {
                                // A null or empty detail is reported as Unknown instead of an
                                // exception without a message.
                                val errorBody = if (detail.isNullOrEmpty()) {
                                    RepositoryFailure.Unknown
                                } else {
                                    RepositoryFailure.RepositoryException(detail)
                                }
                                Either.Left(ParsedResponse.Failure(errorBody))
                            }
                        }
                    }
                    // Both Either sides hold a ParsedResponse, so unwrapping either side gives the
                    // value the catch block evaluates to.
                    when(error){
                        is Either.Right -> error.r
                        is Either.Left ->  error.l
                    }

                }
            } else {

                // Applies the same status mapping as the catch path to a non-2xx response; the
                // error body is asserted to be present.
                val errorBodyString = response.errorBody()!!.string()
                val errorResponse: ErrorResponse = responseParser.jsonParser.fromJson2(
                    errorBodyString,
                    ErrorResponse::class.java
                )

                val status = errorResponse.errors.get(0).status
                val detail = errorResponse.errors.get(0).detail
                val clave = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo


                val error = when (status.toInt()) {
                    401, 404, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            failure = RepositoryFailure.Unauthorized(
                                error = detail,
                                errorCode = status,
                                twoFactorToken = clave,
                                sendTo = sendTo
                            )
                        )
                    )
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(
                            failure = RepositoryFailure.RepositoryException(message = detail)
                        )
                    )
                    else -> {
                        val errorFound = mapKotlinErrors.get(status)
                        if (errorFound != null) {
                            val errorObjectInstance = errorFound.objectInstance
                            if (errorObjectInstance != null) {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        knownError = errorObjectInstance
                                    )
                                )
                            } else {
                                val errorBody = responseParser.jsonParser.fromJson(
                                    errorBodyString,
                                    errorFound.java
                                )
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        knownError = errorBody
                                    )
                                )
                            }
                        } else {
                            val errorBody = if (detail.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(detail)
                            }
                            Either.Left(ParsedResponse.Failure(errorBody))
                        }
                    }

                }
                when(error){
                    is Either.Right -> error.r
                    is Either.Left ->  error.l
                }

            }
        } else {
            // Returned without making any request when the device reports no connection.
            ParsedResponse.Failure(RepositoryFailure.NoInternet)
        }

    }

    suspend fun parseMessagesResponse(
        page: String,
        id: Int,
        recipient: Int?
    ): Either<MessagesFailure, ConversationDataBusiness> {
        // short pause before requesting a later page
        if (page.isNotEmpty()) {
            // The one-second wait applies only to later pages; the first page, an empty string, is
            // requested at once.
            delay(1000)
        }

        // A null recipient is sent as an empty string, the same value the service uses as its
        // default.
        val response = getConversations(page, id.toString(), recipient?.toString() ?: "")
        return if (response is ParsedResponse.Success) {
            Either.Right(
                ConversationDataResponse(
                    response.success.data?.pages,
                    response.success.data?.messages
                ).toDomain()
            )
        } else  {
            // Any result that is not Success is treated as a Failure, and its RepositoryFailure is
            // wrapped in MessagesFailure.Repository.
            Either.Left(MessagesFailure.Repository((response as ParsedResponse.Failure).failure))
        }
    }

    fun manageError(messagesFailure: MessagesFailure?) {
        // postValue lets this run from a background coroutine; LiveData delivers on the main
        // thread, and if several values are posted before delivery, observers only receive the
        // last one.
        errorStateBusiness.postValue(messagesFailure)
    }

    /**
     * Entry point for callers that want plain data: returns the domain conversation on success, or
     * null after publishing the failure to getErrorState observers.
     */
    suspend fun manageResponse(
        page: String,
        id: Int,
        recipient: Int?
    ): ConversationDataBusiness? {
        val parsedMessagesResponse = parseMessagesResponse(page, id, recipient)

        return if(parsedMessagesResponse.isRight) parsedMessagesResponse.toRightValueOrNull() else {
            manageError(parsedMessagesResponse.toLeftValueOrNull())
            null
        }
    }
}
