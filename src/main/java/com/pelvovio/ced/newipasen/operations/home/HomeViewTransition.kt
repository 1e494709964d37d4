/*
 * Lists every outcome the home screen can be sent: navigation targets carrying the view entity
 * they need, error results, and QR login success or failure. Being sealed, it lets a `when` match
 * exhaustively, so a new subtype forces each such match to handle it.
 */
package com.pelvovio.ced.newipasen.operations.home

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.operations.news.NewsDataViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

/**
 * Data classes compare by their fields; objects are single shared instances with no payload.
 */
sealed class HomeViewTransition {
    data class ShowNews(val news: NewsDataViewEntity): HomeViewTransition()
    data class GoToStudentMarks(val enrollment: EnrollmentViewEntity): HomeViewTransition()
    data class GoToTutorshipDetail(val enrollment: EnrollmentViewEntity,val selectedTutorship: TutorshipViewEntity):HomeViewTransition()
    data class GoToPendingAction(val homeActionViewEntity: HomeActionViewEntity,val enrollmentViewEntity: EnrollmentViewEntity):HomeViewTransition()
    data class GoToWallDetail(val homeWallViewEntity: HomeWallViewEntity): HomeViewTransition()
    data class GoToCalendarDetail(val homeEventViewEntity: HomeEventViewEntity): HomeViewTransition()
    data class GoToNewsDetail(val homeNewsViewEntity: HomeNewsViewEntity): HomeViewTransition()
    data class GoToConversation(val homeMessagesDataViewEntity: HomeMessagesDataViewEntity): HomeViewTransition()
    data class GoToCenter(val homeCenterViewEntity: HomeCenterViewEntity): HomeViewTransition()
    /**
     * Unlike the other student cases, the enrollment is a plain String here.
     */
    data class GoToStudentMenu(val enrollment: String): HomeViewTransition()
    object GoToMyData: HomeViewTransition()
    /**
     * Shares its error type with OnManageWallError; only the wrapper tells home errors from wall
     * errors.
     */
    data class OnManageHomeError(val error: HomeErrorViewTransition) :HomeViewTransition()
    data class OnManageWallError(val error: HomeErrorViewTransition) :HomeViewTransition()
    object GoToSettings: HomeViewTransition()
    object GoToCalendar: HomeViewTransition()
    object NoNewMessages :HomeViewTransition()
    object GoToAlerts: HomeViewTransition()
    object GoToAppInfo: HomeViewTransition()
    object GoToPersonalization: HomeViewTransition()
    object OnGetPersonalizationFailure: HomeViewTransition()

    object OnLoginQRSuccess : HomeViewTransition()

    /**
     * Carries the raw RepositoryFailure, not a HomeErrorViewTransition.
     */
    data class OnLoginQRError(val error: RepositoryFailure) : HomeViewTransition()
}
