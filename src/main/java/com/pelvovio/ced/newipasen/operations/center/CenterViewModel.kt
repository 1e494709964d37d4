/*
 * Drives the center screen through a chain of calls: it loads a token, then the session info, then
 * the list of centers for the header. After that, each selected center gets its own school
 * calendar and wall. Each use case reports through a callback whose result is either folded into a
 * failure and a success handler or unwrapped with toRightValueOrNull. Successes mutate one of
 * three reused state objects and push it into viewState, while repository failures become error
 * transitions. The wall depends on the stored session info, and the navigation methods depend on
 * currentCenterCode, so both need the earlier steps to have run.
 */
package com.pelvovio.ced.newipasen.operations.center

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendar
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarInput
import com.pelvovio.ced.domain.operations.center.wall.GetWall
import com.pelvovio.ced.domain.operations.center.wall.WallBusiness
import com.pelvovio.ced.domain.operations.center.wall.WallDataInput
import com.pelvovio.ced.domain.operations.center.wall.WallFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetCenterDataInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.base.BaseViewModel

class CenterViewModel (
    private val getCenterDataInfoSession: GetCenterDataInfoSession,
    private val getSchoolCalendar: GetSchoolCalendar,
    private val getInfoSession: GetInfoSession,
    private val getWall: GetWall,
    private val loadToken: LoadToken
) : BaseViewModel<CenterViewState, CenterViewTransition>() {

    /**
     * Set only when the session loads successfully. While it is null, getCentersData publishes no
     * header and getAllWall sends no request.
     */
    private var infoSessionBusiness: InfoSessionBusiness? = null

    /**
     * Each state object is created once and then changed in place. The same instance is assigned
     * to viewState every time, so each push carries all fields set so far, not just the one that
     * changed.
     */
    private val stateHeader: CenterViewState.CenterHeaderState by lazy {
        CenterViewState.CenterHeaderState()
    }

    private val stateCalendar: CenterViewState.CenterCalendarState by lazy {
        CenterViewState.CenterCalendarState()
    }

    private val stateWall: CenterViewState.CenterWallState by lazy {
        CenterViewState.CenterWallState()
    }

    /**
     * Replaced as a whole each time the centers data arrives and is mapped.
     */
    var centers: List<CenterHeaderViewEntity> = emptyList()
    var currentCenterCode: String = ""

    fun initView() {
        getToken()
    }

    fun getToken() {
        // If the token fails to load, nothing happens: no error transition is sent and the session
        // is never requested.
        loadToken.invoke(Unit) { it ->
            it.toRightValueOrNull()?.let { tokenCredentialsBusinessEntity ->
                stateHeader.tokenImage = tokenCredentialsBusinessEntity.token
                getInfoSession()
            }
        }
    }

    private fun getInfoSession() {
        // The header spinner covers both calls. It is hidden in the failure handler, or, on
        // success, only when the centers callback in getCentersData arrives.
        showLoadingHeader()
        getInfoSession.invoke(Unit) {
            it.fold(::handleInfoSessionFailure, ::handleInfoSessionSuccess)
        }
    }

    internal fun handleInfoSessionFailure(failure: InfoSessionFailure) {
        hideLoadingHeader()
        when (failure) {
            is InfoSessionFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    internal fun handleInfoSessionSuccess(business: InfoSessionBusiness) {
        infoSessionBusiness = business
        getCentersData()
    }

    private fun getCentersData() {
        getCenterDataInfoSession.invoke(Unit) { it ->
            hideLoadingHeader()
            // A failed centers result always shows the unknown error instead of going through
            // handleRepositoryError. The trailing Unit keeps the let result non-null, so the run
            // branch fires only when the result itself is a failure.
            it.toRightValueOrNull()?.let { it ->
                infoSessionBusiness?.let { infoSessionBusinessEntity ->
                    centers = it.toPresentation(infoSessionBusinessEntity)
                    stateHeader.centerHeaderData = centers
                    viewState.value = stateHeader
                }
                Unit
            } ?: run { viewTransition.value = CenterViewTransition.ShowUnknownError }
        }
    }

    fun getCenterCalendar(centerCode: String) {
        showLoadingCalendar()
        getSchoolCalendar.invoke(SchoolCalendarInput(centerCode)) {
            hideLoadingCalendar()
            it.fold(::handleCenterCalendarFailure, ::handleCenterCalendarSuccess)
        }
    }

    internal fun handleCenterCalendarFailure(failure: SchoolCalendarFailure) {
        when (failure) {
            is SchoolCalendarFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    internal fun handleCenterCalendarSuccess(business: SchoolCalendarBusiness) {
        // Publishes only when the mapped calendar differs from the stored one, as judged by the
        // presentation type's equals. Because toPresentation runs twice, the stored value is a
        // second mapping, not the one that was compared.
        if(business.toPresentation() != stateCalendar.centerCalendarData) {
            stateCalendar.centerCalendarData = business.toPresentation()
            viewState.value = stateCalendar
        }
    }

   fun getAllWall(centerCode: String) {
        // One request is sent for each son whose centerCode matches. With two matches, two
        // requests run and the later response overwrites centerWallData. With no match, no request
        // is sent and the wall spinner is never shown.
        infoSessionBusiness?.sons?.forEach { business ->
            if(centerCode == business.centerCode){
                getWall(centerCode,business.enrollment)
            }
        }
    }

   fun getWall(centerCode: String, enrollment : String) {
       // Turned on here and turned off directly in both wall handlers, since there is no hide
       // helper for the wall.
       showLoadingWall()
        getWall.invoke(WallDataInput( enrollment,centerCode)) {
            it.fold(::handleWallFailure, ::handleWallSuccess)
        }
    }


    internal fun handleWallFailure(failure: WallFailure) {
        stateWall.loadingWall = false
        viewState.value = stateWall
        when (failure) {
            is WallFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    internal fun handleWallSuccess(business: WallBusiness) {
        // Both branches clear loadingWall and publish the state; only replacing the data depends
        // on the comparison.
        if(business.toPresentation() != stateWall.centerWallData) {
            stateWall.loadingWall = false
            stateWall.centerWallData = business.toPresentation()
            viewState.value = stateWall
        }else {
            stateWall.loadingWall = false
            viewState.value = stateWall
        }
    }

    /**
     * Maps each repository failure to exactly one transition. For an exception whose message is
     * null, toString yields the text "null".
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.ServerError -> {
                viewTransition.value = CenterViewTransition.ShowServerError
            }
            is RepositoryFailure.Unauthorized -> {
                viewTransition.value = CenterViewTransition.ShowUnauthorizedError(error.error)
            }
            is RepositoryFailure.Unknown -> {
                viewTransition.value = CenterViewTransition.ShowUnknownError
            }
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = CenterViewTransition.ShowNoInternetError
            }
            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = CenterViewTransition.ShowExceptionError(error.message.toString())
            }
        }
    }

    fun openDataCenter(){
        // Like the other navigation methods, this sends whatever currentCenterCode holds, which is
        // its initial value until setCurrentCenter runs.
        viewTransition.value = CenterViewTransition.GoToData(currentCenterCode)
    }

    fun openFullCalendar(centerName : String) {
        viewTransition.value = CenterViewTransition.GoToCalendar(currentCenterCode, centerName)
    }

    fun openFullPublications() {
        viewTransition.value = CenterViewTransition.GoToAllPublications(currentCenterCode)
    }

    fun openWallDetail(centerWallItemViewEntity: CenterWallItemViewEntity) {
        viewTransition.value = CenterViewTransition.ShowWallDetail(centerWallItemViewEntity)
    }

    /**
     * Stores the code first so that navigation uses it, then starts the calendar and wall loads
     * independently; their results can arrive in either order.
     */
    fun setCurrentCenter(centerCode: String) {
        currentCenterCode = centerCode
        getCenterCalendar(centerCode)
        getAllWall(centerCode)
    }

    private fun showLoadingHeader(){
        stateHeader.loadingHeader = true
        viewState.value = stateHeader
    }

    private fun hideLoadingHeader(){
        stateHeader.loadingHeader = false
        viewState.value = stateHeader
    }

    private fun showLoadingCalendar(){
        stateCalendar.loadingCalendar = true
        viewState.value = stateCalendar
    }

    private fun hideLoadingCalendar(){
        stateCalendar.loadingCalendar = false
        viewState.value = stateCalendar
    }

    private fun showLoadingWall(){
        stateWall.loadingWall = true
        viewState.value = stateWall
    }

    /**
     * Clears the reload flag and republishes the wall state without fetching anything.
     */
    fun checkState(){
        stateWall.reload = false
        viewState.value = stateWall
    }
}
