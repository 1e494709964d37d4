/*
 * Keeps the info session in memory: a parsed response guarded by a timestamp, plus a business
 * model with a center list and analytics derived from it. Callers stamp the time with
 * saveCurrentTime and store the response with saveInfoSession. loadInfoSession hands the response
 * back only while the timestamp has not expired. save derives the other fields in one step, and
 * the getters wrap them in Either.Right, holding null until save runs.
 */
package com.pelvovio.ced.data.operations.infoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.InfoAnalyticsBusiness
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.toAnalytics
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionCenterDataBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionError
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionListCenterDataBusiness

import java.util.concurrent.TimeUnit

class GetInfoSessionMemoryDataSource {

    /**
     * Zero until saveCurrentTime runs, and reset to zero by clearData, which makes
     * isSessionTimeExpired true for any current clock time.
     */
    private var lastRequest: Long = 0
    private val reloadTime = TimeUnit.MINUTES.toMillis(0L)

    private var infoSessionResponse: ParsedResponse<InfoSessionError, InfoSessionResponse>? = null
    private var infoSessionBusiness: InfoSessionBusiness? = null
    private var infoAnalyticsBusiness: InfoAnalyticsBusiness? = null
	private var cookieHeader: String? = null
    private var infoSessionListCenterDataBusiness: InfoSessionListCenterDataBusiness? = null

    fun saveCurrentTime() {
        lastRequest = System.currentTimeMillis()
    }

    fun saveInfoSession(infoSessionResponse: ParsedResponse<InfoSessionError, InfoSessionResponse>) {
        this.infoSessionResponse = infoSessionResponse
    }

    fun getEnrollment() = Either.Right(infoSessionBusiness)

    fun loadInfoSession(): ParsedResponse<Any, InfoSessionResponse>? = if (isSessionTimeExpired()) null else infoSessionResponse

    /**
     * The comparison is strict, so at exactly lastRequest + reloadTime the cached response still
     * counts as valid.
     */
    fun isSessionTimeExpired() = System.currentTimeMillis() > (lastRequest + reloadTime)

    fun save(info: InfoSessionBusiness){
        infoSessionBusiness = info
        // The center list and the analytics are both rebuilt from the same argument, so they match
        // the latest business passed to save.
        saveInfoCentersData(infoSessionBusiness!!)
        infoAnalyticsBusiness = infoSessionBusiness?.toAnalytics()
    }

    /**
     * Null sons give an empty list; duplicates, judged by equals, are dropped and first-seen order
     * is kept.
     */
    private fun saveInfoCentersData(info: InfoSessionBusiness) {
        val list = ArrayList<InfoSessionCenterDataBusiness>()
        info.sons?.let{
            it.forEach{
                val business = InfoSessionCenterDataBusiness(it.centerCode, it.description)
                if (!list.contains(business)) {
                    list.add(business)
                }
            }
        }
        infoSessionListCenterDataBusiness = InfoSessionListCenterDataBusiness(list)
    }

    fun getInfoCenterListData() = Either.Right(infoSessionListCenterDataBusiness)

    fun clearData() {
        // Only the timestamp is reset; the saved response and business stay in memory, but
        // loadInfoSession returns null.
        lastRequest = 0
    }

    /**
     * Gives an empty string when nothing was saved or the name is null.
     */
    fun getUserFullName() = infoSessionBusiness?.name ?: ""

    fun getInfoAnalytics(): Either<Unit, InfoAnalyticsBusiness?> = Either.Right(infoAnalyticsBusiness)

}
