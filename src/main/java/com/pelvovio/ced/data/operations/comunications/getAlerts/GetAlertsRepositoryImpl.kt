/*
 * Fetches one page of alerts from the remote service and turns it into a list of AlertBusiness
 * items, each tagged as either a month header or a body row. getAlerts runs the call inside the
 * executor and parses the body on success. On error it maps the status to a failure instead.
 * lastMonth and lastYear stay set between calls, so fetching pages in order keeps one header per
 * month and year across pages. manageReponse wraps getAlerts and posts any failure to the LiveData
 * that getErrorState exposes.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertFailure
import com.pelvovio.ced.domain.operations.comunications.getAlerts.GetAlertsInput
import com.pelvovio.ced.domain.operations.comunications.getAlerts.GetAlertsRepository
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness

import kotlin.reflect.KClass

class GetAlertsRepositoryImpl(
    private val getAlertsService: GetAlertsService,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
    private val responseParse: ResponseParse
) : GetAlertsRepository {

    /**
     * Values written to each item's viewType: the first alert of a new month and year gets 0, and
     * later alerts in that group get 1.
     */
    companion object {
        const val ALERT_HEADER = 0
        const val ALERT_BODY = 1
    }

    /**
     * Written only through manageError and read by observers through getErrorState as read-only
     * LiveData.
     */
    private val errorStateBusiness = MutableLiveData<AlertFailure>()
    val statePage = MutableLiveData<ErrorStateBusiness>()
    /**
     * Month and year of the last header written; kept between getAlerts calls, so a page that
     * continues the previous page's month adds no second header.
     */
    private var lastMonth = ""
    private var lastYear = ""

    override suspend fun getAlerts(params: GetAlertsInput): Either<AlertFailure, List<AlertBusiness>> {

        val request = params.toRequest()
        val response = remoteDataSourceExecutor {
            val alertsResponse = getAlertsService.getAlerts(request.page).await()
            // Error statuses that map to a specific known error; none are registered here
            val knownErrors = emptyMap<String, KClass<out AlertFailure>>()

            fun parseError(): ParsedResponse<AlertFailure, AlertResponse> {
                // The error body is read into a string once so it can be parsed twice: as an
                // ErrorResponse here and, for a known error, into its own class.
                val errorBody = alertsResponse.errorBody()!!.string()
                val errorResponse = responseParse.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                // Only the first entry in errors decides the outcome.
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                // The status arrives as a string and is converted to an int. For example, "401"
                // gives Unauthorized, carrying the two-factor token and sendTo. "503" gives
                // RepositoryException with the detail. "400" gives RepositoryException if detail
                // has text and Unknown if it is blank.
                return when (status.toInt()) {
                    404, 401, 412 -> ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                    500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                    else -> {
                        val knownError = knownErrors[status]
                        if (knownError == null) {
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        } else {
                            // An object failure type is used as its singleton instance; any other
                            // type is parsed from the error body.
                            ParsedResponse.KnownError(
                                knownError.objectInstance
                                    ?: responseParse.jsonParser.fromJson(errorBody, knownError.java)
                            )
                        }
                    }
                }
            }

            // A parse failure on a successful response is logged and becomes Unknown instead of
            // being thrown.
            if (alertsResponse.isSuccessful) {
                try {
                    ParsedResponse.Success(
                        responseParse.jsonParser.fromJson(alertsResponse.body()!!.string(), AlertResponse::class.java)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    ParsedResponse.Failure(RepositoryFailure.Unknown)
                }
            } else {
                parseError()
            }
        }

        // KnownError and any other variant fall into the last branch and become Unknown.
        return when (val responseParsed = response) {
            is ParsedResponse.Success -> {
                val notificationsList: MutableList<AlertBusiness> = mutableListOf()
                responseParsed.success.data.forEach {
                    it.notifications.forEach { data ->
                        val formattedDateAuthDate = data.date.toDate()?.getMonthOfYear()
                        val formattedDateAuthYear = data.date.toDate()?.getYearOfDate()
                        val dataViewType = data.toDomain()
                        //0 = header, 1 = body
                        if (formattedDateAuthDate == lastMonth && formattedDateAuthYear == lastYear) {
                            dataViewType.viewType = ALERT_BODY
                        } else {
                            dataViewType.viewType = ALERT_HEADER
                            lastMonth = formattedDateAuthDate.toString()
                            lastYear = formattedDateAuthYear.toString()
                        }
                        notificationsList.add(dataViewType)
                    }
                }
                Either.Right(notificationsList)
            }
            is ParsedResponse.Failure -> {
                Either.Left(AlertFailure.Repository(responseParsed.failure))
            }
            else -> {
                Either.Left(AlertFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }

    fun getErrorState(): LiveData<AlertFailure> {
        return errorStateBusiness
    }

    fun getState(): LiveData<ErrorStateBusiness> {
        return statePage
    }

    /**
     * postValue lets this be called from a background coroutine; null is passed through as it is.
     */
    fun manageError(failure: AlertFailure?) {
        errorStateBusiness.postValue(failure)
    }

    /**
     * Returns the list on success and null on failure, after posting the failure, so callers learn
     * the reason through getErrorState.
     */
    suspend fun manageReponse(page: Int): List<AlertBusiness>? {
        val response = getAlerts(GetAlertsInput(page))
        return when (response.isRight()) {
            true -> response.toRightValueOrNull()
            false -> {
                manageError(response.toLeftValueOrNull())
                null
            }
        }
    }
}
