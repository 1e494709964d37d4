/*
 * Fetches a page of received messages, plain or filtered, and turns the raw response into a parsed
 * result. getReceivedMessages makes the network call and parses the JSON, and parseError maps
 * error bodies to RepositoryFailure values by status. parseMessagesResponse converts that result
 * into an Either of domain types, and manageResponse marks separators or posts the failure to a
 * LiveData. The two LiveData fields are shared state read through getErrorState and getState, and
 * cleanStates replaces both with new instances.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.FilteredMessagesInput
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedMessagesBusiness

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetReceivedMessagesRepository(
    private val getReceivedMessagesService: GetReceivedMessagesService,
    private val responseParser: ResponseParse,
    private val networkManager: NetworkManager
) {

    /**
     * Receives failures posted by manageError and is exposed read-only by getErrorState.
     */
    private var errorStateBusiness = MutableLiveData<MessagesFailure>()
    /**
     * Exposed by getState; nothing in this class posts to it.
     */
    var statePaged = MutableLiveData<ErrorStateBusiness>()

    suspend fun getReceivedMessages(
        page: Int,
        filteredMessagesRequest: FilteredMessagesRequest?
    ):
            ParsedResponse<Any, ReceivedMessageResponse> {
        // With no connection no request is made and NoInternet is returned.
        if (networkManager.isThereConnectionToInternet()) {
            val deferredResponse =
                if (filteredMessagesRequest != null) {
                    // Tags and enrollments are sent as comma-separated lists
                    var sTags: String? = null
                    // Joins the list into one value: tags [a, b, c] give "a,b,c", while a null or
                    // empty list leaves null, which Retrofit leaves out of the query.
                    filteredMessagesRequest.tags?.forEach { sTags = if (sTags.isNullOrEmpty()) it else "$sTags,$it" }
                    var sEnrollments: String? = null
                    filteredMessagesRequest.enrollments?.forEach { sEnrollments = if (sEnrollments.isNullOrEmpty()) it else "$sEnrollments,$it" }
                    getReceivedMessagesService.getFilteredMessagesAsync(
                        page,
                        filteredMessagesRequest.isRead,
                        sTags,
                        filteredMessagesRequest.isFavourite,
                        filteredMessagesRequest.hasAttachment,
                        sEnrollments
                    )
                } else
                    getReceivedMessagesService.getReceivedMessages(page)

            // Suspends until the Deferred completes; the same handling follows for both endpoints.
            val response = deferredResponse.await()
            // With this empty dictionary, parseError never yields KnownError here, and statuses it
            // does not list become Failure.
            val errorDictionary = emptyMap<String, KClass<*>>()
            return if (response.isSuccessful) {
                // If the body fails to parse, this falls back to parseError; errorBody() is null
                // on a successful Retrofit response, so the result is RepositoryFailure.Unknown.
                try {
                    ParsedResponse.Success(
                        responseParser.jsonParser.fromJson(response.body()!!.string(), ReceivedMessageResponse::class.java)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    parseError(response, errorDictionary)
                }
            } else
                parseError(response, errorDictionary)
        } else
            return ParsedResponse.Failure(RepositoryFailure.NoInternet)
    }

    private fun parseError(
        response: Response<ResponseBody>,
        errorDictionary: Map<String, KClass<*>>
    ): ParsedResponse<Any, ReceivedMessageResponse> {
        // A missing error body gives Unknown, and only the first entry of errors is read.
        val errorBody = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // The status arrives as a string and is matched as a number: "412" becomes Unauthorized
        // carrying the two-factor token and sendTo, and "503" becomes a RepositoryException with
        // the detail.
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                // Any other code, such as "403" with an empty detail, gives Unknown unless the
                // dictionary names a class; an object class is used as is, and any other class is
                // parsed from the body.
                val knownError = errorDictionary[status]
                if (knownError == null)
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                else
                    ParsedResponse.KnownError(
                        knownError.objectInstance ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                    )
            }
        }
    }

    fun getErrorState(): LiveData<MessagesFailure> {
        return errorStateBusiness
    }

    fun getState(): LiveData<ErrorStateBusiness> {
        return statePaged
    }

    fun cleanStates() {
        // These are new instances rather than cleared values, so observers of the old LiveData get
        // no further updates and must call getErrorState or getState again.
        errorStateBusiness = MutableLiveData()
        statePaged = MutableLiveData()
    }

    suspend fun parseMessagesResponse(
        page: Int,
        filteredMessagesService: FilteredMessagesRequest?
    ): Either<MessagesFailure, ReceivedMessagesBusiness> {
        val response = getReceivedMessages(page, filteredMessagesService)
        return if (response is ParsedResponse.Success)
            // The parsed data is wrapped in a fresh ReceivedMessageResponse before being mapped to
            // the domain model.
            Either.Right(ReceivedMessageResponse(response.success.data).toDomain())
        else
            Either.Left(MessagesFailure.Repository((response as ParsedResponse.Failure).failure))
    }

    fun manageError(failure: MessagesFailure?) {
        // postValue lets this run from a background coroutine, and the value is delivered on the
        // main thread.
        errorStateBusiness.postValue(failure)
    }

    suspend fun manageResponse(
        page: Int,
        filteredMessagesInput: FilteredMessagesInput?
    ): ReceivedMessagesBusiness? {
        // The domain filter is copied field by field into the request, and a null input means an
        // unfiltered fetch.
        val filteredMessagesService = filteredMessagesInput?.let {
            FilteredMessagesRequest(
                type = it.type,
                tags = it.tags,
                isFavourite = it.isFavourite,
                isRead = it.isRead,
                hasAttachment = it.hasAttachment,
                enrollments = it.enrollments
            )
        }
        val response = parseMessagesResponse(page = page, filteredMessagesService)
        return if (response.isRight()) {
            val receivedMessageBusiness = response.toRightValueOrNull()
            receivedMessageBusiness?.data?.forEachIndexed { index, receivedItemMessageBusiness ->
                receivedMessageBusiness.data?.let {
                    // An item gets drawSeparator only when it and the next item are both read and
                    // not pinned: [read, read, read-pinned] marks only index 0, and the last item
                    // is never marked.
                    if (index < it.size - 1)
                        if (receivedItemMessageBusiness.isread && !receivedItemMessageBusiness.isdrawingpin &&
                            it[index + 1].isread && !it[index + 1].isdrawingpin
                        )
                            receivedItemMessageBusiness.drawSeparator = true
                }
            }
            return receivedMessageBusiness
        } else {
            // The failure is reported through errorStateBusiness, and the caller receives null.
            manageError(response.toLeftValueOrNull())
            null
        }
    }

    fun createJsonBase64(request: FilteredMessagesRequest): String {
        val jsonRequest = responseParser.jsonParser.toJson(request)
        // NO_WRAP keeps the Base64 output on a single line with no trailing newline.
        return Base64.encodeToString(jsonRequest.toByteArray(), Base64.NO_WRAP)
    }
}
