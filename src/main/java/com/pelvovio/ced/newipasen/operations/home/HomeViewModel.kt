/*
 * Drives the home screen: it loads the enrollments, home content, wall, messages, news,
 * personalization and session token through use cases, and it forwards QR logins and URL fetches.
 * Each use case takes an input and a callback, and its result is folded into a failure handler and
 * a success handler. Results are mapped to view entities and written into one HomeState object,
 * which is changed in place and assigned to viewState again after each change. Navigation and
 * errors go out through viewTransition. The students loaded by the enrollment call feed the home
 * mapping and the enrollment lookups in the goTo methods, so getEnrrolments, which then calls
 * getHome, has to run first for those to find anything.
 */
package com.pelvovio.ced.newipasen.operations.home

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.GetRed
import com.pelvovio.ced.domain.operations.comunications.getRed.RedFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.RedResult
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsRead
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput
import com.pelvovio.ced.domain.operations.home.GetHome
import com.pelvovio.ced.domain.operations.home.HomeBusiness
import com.pelvovio.ced.domain.operations.home.HomeFailure
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessages
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessagesFailure
import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesDataBusiness
import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesInput
import com.pelvovio.ced.domain.operations.home.news.GetHomeNews
import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationFailure
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWall
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWallFailure
import com.pelvovio.ced.domain.operations.home.wall.HomeWallDataBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.loginQR.LoginQR
import com.pelvovio.ced.domain.operations.loginQR.LoginQRFailure
import com.pelvovio.ced.domain.operations.news.GetNews
import com.pelvovio.ced.domain.operations.news.GetNewsViewed
import com.pelvovio.ced.domain.operations.news.NewsDataBusiness
import com.pelvovio.ced.domain.operations.news.NewsFailure
import com.pelvovio.ced.domain.operations.news.NewsViewedBusiness
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toPresentation
import com.pelvovio.ced.newipasen.operations.news.NewsDataViewEntity
import com.pelvovio.ced.newipasen.operations.news.toHomeViewEntity
import com.pelvovio.ced.newipasen.operations.news.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation
import kotlinx.coroutines.launch

/**
 * Most requests raise loadingProcesses before the call and lower it first thing in the callback,
 * so the count is non-zero only while one of them is running. Enrollments, personalization,
 * mark-as-read and QR login are not counted.
 */
class HomeViewModel(
    private val getNewsViewed: GetNewsViewed,
    private val getNews: GetNews,
    private val getHome: GetHome,
    private val getHomeWall: GetHomeWall,
    private val getHomeNews: GetHomeNews,
    private val getHomeMessages: GetHomeMessages,
    private val getEnrollments: GetEnrollments,
    private val analyticsManager: AnalyticsManager,
    private val loadToken: LoadToken,
    private val markMessageAsRead: MarkMessageAsRead,
    private val getHomePersonalization: GetHomePersonalization,
    private val getRed: GetRed,
    private val loginQR: LoginQR
) : BaseViewModel<HomeViewState, HomeViewTransition>() {

    /**
     * Resolved on first access. It reuses a HomeState already in viewState, or else creates a new
     * one. After that it stays the same instance, so each update mutates this object and assigns
     * it to viewState again.
     */
    private val state: HomeViewState.HomeState by lazy {
        val current =
            viewState.value
        (current as? HomeViewState.HomeState) ?: HomeViewState.HomeState()
    }

    private val stateCookie: HomeViewState.HomeStateCookie by lazy {
        val current =
            viewState.value
        (current as? HomeViewState.HomeStateCookie) ?: HomeViewState.HomeStateCookie()
    }

    /**
     * Set only by handleSuccessEnrrollment. While it is null, the home mapping receives null and
     * enrollment lookups find nothing.
     */
    private var students: StudentListViewEntity? = null
    /**
     * The message picked in goToConversation, kept until the mark-as-read call succeeds.
     */
    private var message: HomeMessagesDataViewEntity? = null
    // The home news section, published again when the list is rebuilt while the news are held.
    private var homeNews: List<HomeViewEntity> = emptyList()

    fun getCookie() {
        viewState.value = state.apply {
            loadingProcesses += 1
        }

        // The loading counter is decremented whatever the result of the token load.
        loadToken.invoke(Unit) {
            viewState.value = state.apply { loadingProcesses -= 1 }
            it.toRightValueOrNull()?.let {
                // A failed token load publishes nothing beyond the counter change.
                viewState.value = stateCookie.apply { tokenImage = it.token }
            }
        }
    }

    fun getHome() {
        viewState.value = state.apply {
            loadingProcesses += 1
        }
        getHome.invoke(Unit) {
            // The counter is lowered before the result is handled, so the handler publishes with
            // the count already reduced.
            viewState.value = state.apply { loadingProcesses -= 1 }
            it.fold(::handleHomeFailure, ::handleHomeSuccess)
        }
    }

    fun getHomeWall() {
        viewState.value = state.apply {
            loadingProcesses += 1
        }
        getHomeWall.invoke(Unit) {
            viewState.value = state.apply { loadingProcesses -= 1 }
            it.fold(::handleHomeWallFailure, ::handleHomeWallSuccess)
        }
    }

    fun getHomeMessages() {
        viewState.value = state.apply {
            loadingProcesses += 1
        }
        getHomeMessages.invoke(
            HomeMessagesInput(
                1,
                false
            )
        ) {
            viewState.value = state.apply { loadingProcesses -= 1 }
            it.fold(::handleHomeMessagesFailure, ::handleHomeMessagesSuccess)
        }
    }

    fun fetchUrl(
        url: String,
        onSuccess: (RedResult) -> Unit,
        onFailure: (RedFailure) -> Unit
    ) {
        // The result goes straight to the caller's callbacks. No state or loading count is
        // touched.
        viewModelScope.launch {

            getRed.invoke(url) { result ->
                result.fold(
                    { failure ->
                        onFailure(failure)
                    },
                    { resultBusiness ->
                        onSuccess(resultBusiness)
                    }
                )
            }
        }
    }

    internal fun handleHomeMessagesSuccess(data: HomeMessagesDataBusiness) {
        // An empty list leaves the previous header in place and only signals NoNewMessages. Only
        // clearHeaderMessages empties the header.
        if (!data.data.isEmpty()) {
            setMessagesHeaderData(data.toPresentation())
        } else {
            viewTransition.value = HomeViewTransition.NoNewMessages
        }
    }

    internal fun handleHomeSuccess(data: HomeBusiness) {
        try {
            // students may still be null if getHome was called without enrollments loaded. The
            // mapping receives it as-is.
            setContentData(data.toPresentation(students))
        } catch (e: Exception) {
            e.printStackTrace()
            // Logs the text of the whole business object so the failing input can be seen. The
            // screen gets the same transition as a server error.
            FirebaseCrashlytics.getInstance().log(data.toString())
            viewTransition.value =
                HomeViewTransition.OnManageHomeError(HomeErrorViewTransition.OnServerError)
        }
    }

    internal fun handleHomeWallSuccess(data: HomeWallDataBusiness) {
        setContentData(data.toPresentation())
    }

    internal fun handleHomeMessagesFailure(error: GetHomeMessagesFailure) {
        when (error) {
            is GetHomeMessagesFailure.Repository -> {
                handleRepositoryError(error.error)
            }
        }
    }

    internal fun handleHomeFailure(failure: HomeFailure) {
        when (failure) {
            is HomeFailure.Repository -> {
                // The empty flag is published before the error transition is sent.
                showEmpty()
                handleRepositoryError(failure.error)
            }
        }
    }

    private fun showEmpty() {
        state.showEmpty = true
        viewState.value = state
    }

    internal fun handleHomeWallFailure(error: GetHomeWallFailure) {
        when (error) {
            is GetHomeWallFailure.Repository -> {
                // Replaces the content with the mapping of an empty wall, so the wall isn't left
                // stale. setContentData still skips it if it equals the current list.
                setContentData(HomeWallDataBusiness(emptyList()).toPresentation())
                handleRepositoryError(error.error)
            }
        }
    }

    /**
     * Maps each repository failure one-to-one to a home error transition. Unauthorized passes on
     * its inner error, and RepositoryException passes on its message.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            RepositoryFailure.ServerError -> {
                viewTransition.value =
                    HomeViewTransition.OnManageHomeError(HomeErrorViewTransition.OnServerError)
            }

            is RepositoryFailure.Unauthorized -> {
                viewTransition.value =
                    HomeViewTransition.OnManageHomeError(
                        HomeErrorViewTransition.OnUnathorizedError(
                            error.error
                        )
                    )
            }

            RepositoryFailure.Unknown -> {
                viewTransition.value =
                    HomeViewTransition.OnManageHomeError(HomeErrorViewTransition.OnUnknownError)
            }


            RepositoryFailure.NoInternet -> {
                viewTransition.value =
                    HomeViewTransition.OnManageHomeError(HomeErrorViewTransition.OnNoInternetError)
            }

           is RepositoryFailure.RepositoryException -> {
                viewTransition.value =
                    HomeViewTransition.OnManageHomeError(HomeErrorViewTransition.OnRepositoryException(error.message))
            }
        }
    }

    private fun setContentData(dataEntity: List<HomeViewEntity>) {
        // Uses list equality. With homeData [A, B], a new list equal to [A, B] publishes nothing,
        // which is why getEnrrolments empties homeData first.
        if (state.homeData != dataEntity) {
            viewState.value = state.apply { homeData = dataEntity }
        }
    }

    private fun setMessagesHeaderData(dataEntity: List<HomeMessagesDataViewEntity>) {
        viewState.value = state.apply { messagesHeader = dataEntity }
    }

    fun getNews() {
        // The fetch runs only while no news is held. On the first call data is null, so the news
        // is fetched. Later calls republish homeNews straight into homeData, bypassing the
        // equality check in setContentData.
        if (state.news.data.isNullOrEmpty()) {
            viewState.value = state.apply {
                loadingProcesses += 1

            }

            getNews.invoke(Unit) {
                viewState.value = state.apply { loadingProcesses -= 1 }
                it.fold(::handleNewsFailure, ::handleGetNewsSuccess)
            }
        } else {
            viewState.value = state.apply { homeData = homeNews }
        }
    }

    internal fun handleNewsFailure(newsFailure: NewsFailure) {
        when (newsFailure) {
            is NewsFailure.Repository -> {
                handleRepositoryError(newsFailure.error)
            }
            is NewsFailure.Know -> {}
        }
    }

    internal fun handleGetNewsSuccess(response: NewsDataBusiness) {
        // homeNews is assigned by also before setContentData runs, so the cache and the published
        // list are the same list.
        setContentData(response.toHomeViewEntity().also { homeNews = it })
        // Not published itself. Because state is the same object that was just published, the news
        // is still there when getNews checks it later.
        state.news = response.toPresentation()
        getNewsViewed()
    }

    private fun getNewsViewed() {
        // Inside this function, getNewsViewed.invoke refers to the use case property. A failure
        // goes to handleNewsFailure, where only a Repository failure shows an error.
        getNewsViewed.invoke(Unit) {
            it.fold(::handleNewsFailure, ::handleGetNewsCachedSuccess)
        }
    }

    internal fun handleGetNewsCachedSuccess(newsCachedBusiness: NewsViewedBusiness) {
        // Keeps the news whose idNews is missing from the viewed list. With news ids [1, 2, 3] and
        // viewed [2], ShowNews gets [1, 3]. If every item was viewed or no news is held, no
        // transition is sent.
        val notViewed = state.news.data?.filterIndexed { _, newsViewEntity ->
            !newsCachedBusiness.news.contains(newsViewEntity.idNews)
        }
        if (!notViewed.isNullOrEmpty()) {
            viewTransition.value = HomeViewTransition.ShowNews(
                NewsDataViewEntity(notViewed)
            )
        }
    }

    /**
     * Clears the content, loads the enrollments, and on success stores students and calls getHome.
     * No loading count covers the enrollment call itself.
     */
    fun getEnrrolments() {
        // A new home list asks for every section again: what was last published isn't in it, so
        // identical data must be published again (setContentData skips a list equal to it).
        state.homeData = emptyList()
        getEnrollments.invoke(Unit) {
            it.fold(::handleErrorEnrrollments, ::handleSuccessEnrrollment)
        }
    }

    internal fun handleSuccessEnrrollment(infoSessionBusiness: InfoSessionBusiness?) {
        students = infoSessionBusiness?.toPresentation()
        getHome()
    }

    /**
     * The parameter type is Nothing, so there is no failure detail to map, and a server error is
     * reported.
     */
    internal fun handleErrorEnrrollments(nothing: Nothing) {
        handleRepositoryError(RepositoryFailure.ServerError)
    }

    /**
     * This and the other plain goTo methods only emit a navigation transition. They change no
     * state.
     */
    fun goToAlerts() {
        viewTransition.value = HomeViewTransition.GoToAlerts
    }

    fun goToMyData() {
        viewTransition.value = HomeViewTransition.GoToMyData
    }

    fun goToSettings() {
        viewTransition.value = HomeViewTransition.GoToSettings
    }

    fun goToAppInfo() {
        viewTransition.value = HomeViewTransition.GoToAppInfo
    }

    fun goToPendingAction(homeActionViewEntity: HomeActionViewEntity) {
        // This needs students loaded and holding a matching idEnrollment. Otherwise the call ends
        // without any transition.
        val enrollment =
            students?.enrollmentList?.find { it.idEnrollment == homeActionViewEntity.enrollment }
                ?: return
        viewTransition.value =
            HomeViewTransition.GoToPendingAction(homeActionViewEntity, enrollment)
    }

    fun goToCalendarDetail(homeEventViewEntity: HomeEventViewEntity) {
        viewTransition.value = HomeViewTransition.GoToCalendarDetail(homeEventViewEntity)
    }

    fun goToCalendar() {
        viewTransition.value = HomeViewTransition.GoToCalendar
    }

    fun goToStudentMarks(enrollment: EnrollmentViewEntity) {
        viewTransition.value = HomeViewTransition.GoToStudentMarks(enrollment)
    }

    fun goToWallDetail(homeWallViewEntity: HomeWallViewEntity) {
        viewTransition.value = HomeViewTransition.GoToWallDetail(homeWallViewEntity)
    }

    fun goToNewsDetail(homeNewsViewEntity: HomeNewsViewEntity) {
        viewTransition.value = HomeViewTransition.GoToNewsDetail(homeNewsViewEntity)
    }

    fun goToTutorshipDetail(homeTutorshipViewEntity: HomeTutorshipViewEntity) {
        // As in goToPendingAction, a missing student or enrollment ends the call without any
        // transition. The ids are compared as strings.
        val enrollment = students?.enrollmentList?.find { e ->
            e.idEnrollment == homeTutorshipViewEntity.enrollment.toString()
        }
        if (enrollment != null) {
            viewTransition.value = HomeViewTransition.GoToTutorshipDetail(
                enrollment,
                homeTutorshipViewEntity.toTutorshipItem()
            )
        }
    }

    fun goToStudentMenu(enrollment: String) {
        viewTransition.value = HomeViewTransition.GoToStudentMenu(enrollment)
    }

    fun goToCenter(homeCenterViewEntity: HomeCenterViewEntity) {
        viewTransition.value = HomeViewTransition.GoToCenter(homeCenterViewEntity)
    }

    fun goToPersonalization() {
        viewTransition.value = HomeViewTransition.GoToPersonalization
    }

    fun clearHeaderMessages() {
        // Republishes the state with an empty header.
        viewState.value = state.apply {
            messagesHeader = emptyList()
        }
    }

    fun hideEmpty(){
        // Doesn't publish, so the cleared flag is seen only when state is next assigned to
        // viewState.
        state.showEmpty = false
    }

    fun getHomePersonalization() {
        // Both failure kinds give the same OnGetPersonalizationFailure transition, without going
        // through handleRepositoryError.
        getHomePersonalization.invoke(Unit) {
            it.fold(::handleHomePersonalizationFailure, ::handleHomePersonalizationSuccess)
        }
    }

    fun goToConversation(homeMessagesDataViewEntity: HomeMessagesDataViewEntity) {
        // Stored so the success handler knows which conversation to open. A later call overwrites
        // it.
        message = homeMessagesDataViewEntity
        markMessageAsRead.invoke(
            MarkMessageAsReadInput(
                homeMessagesDataViewEntity.id,
                homeMessagesDataViewEntity.id_message,
                false
            )
        ) {
            it.fold(::handleMarkReadSelectMessageError, ::handleMarkReadSelectMessageSuccess)
        }
    }

    internal fun handleMarkReadSelectMessageError(error: MarkMessageAsReadFailure) {
        when (error) {
            is MarkMessageAsReadFailure.Repository -> {
                handleRepositoryError(error.error)
            }
        }
    }

    internal fun handleMarkReadSelectMessageSuccess(data: MarkAsReadBusiness) {
        // If message is null when a success arrives, the transition is set to null.
        viewTransition.value = message?.let { message ->
            HomeViewTransition.GoToConversation(
                message
            )
        }
        // Cleared only after success. After a failure it stays set until the next
        // goToConversation.
        this.message = null
    }

    internal fun handleHomePersonalizationFailure(error: HomePersonalizationFailure) {
        when (error) {
            is HomePersonalizationFailure.Repository -> {
                viewTransition.value = HomeViewTransition.OnGetPersonalizationFailure
            }

            is HomePersonalizationFailure.Know -> {
                viewTransition.value = HomeViewTransition.OnGetPersonalizationFailure
            }
        }
    }

    internal fun handleHomePersonalizationSuccess(data: HomePersonalizationBusiness) {
        // Only the data field of the mapped result is kept. The state is then republished.
        state.homePersonalization = data.toPresentation().data
        viewState.value = state
    }

    fun onQR(uid: String) {
        // Not counted in loadingProcesses. The outcome reaches the screen only through the two
        // transitions below.
        loginQR.invoke(
            uid
        ) {
            it.fold(::handleLoginQRFailure, ::handleLoginQRSuccess)
        }
    }

    internal fun handleLoginQRFailure(failure: LoginQRFailure) {
        when (failure) {
            is LoginQRFailure.Repository -> {
                val typeFailure = failure.error
                // The repository error is passed on unmapped, unlike the home errors that go
                // through handleRepositoryError.
                viewTransition.value = HomeViewTransition.OnLoginQRError(
                    typeFailure
                )
            }
        }
    }

    internal fun handleLoginQRSuccess(data: Unit) {
        viewTransition.value = HomeViewTransition.OnLoginQRSuccess
    }
}
