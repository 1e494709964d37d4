/*
 * Loads and saves the personalization settings for the home screen, for student enrollments and
 * for student sections. Each load calls a callback-style use case with Unit. Each successful load
 * writes one field of a single shared State object and posts that object back to the view state,
 * so the results of earlier loads stay in place. Home and section load failures emit an error
 * transition, while token and enrollment failures are dropped without any signal. Saving runs all
 * three writes concurrently and emits one outcome transition once every write has finished.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization

import androidx.lifecycle.viewModelScope
import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationFailure
import com.pelvovio.ced.domain.operations.home.personalization.SetHomePersonalization
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.SetStudentEnrollmentPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.section.GetStudentSectionPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.section.SetStudentSectionPersonalization
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentEnrollmentPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toBusiness
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toDomain
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ApplicationPersonalizationViewModel(
    private val getHomePersonalization: GetHomePersonalization,
    private val setHomePersonalization: SetHomePersonalization,
    private val setEnrollmentPersonalization: SetStudentEnrollmentPersonalization,
    private val getEnrollments: GetEnrollments,
    private val getCookieImage: LoadToken,
    private val getPersonalization: GetStudentSectionPersonalization,
    private val setPersonalization: SetStudentSectionPersonalization
) : BaseViewModel<ApplicationPersonalizationViewState, ApplicationPersonalizationViewTransition>() {

    /**
     * Resolved on first access to the current view state if it is already a State, or to a new
     * State otherwise. From then on every handler mutates and reposts this same instance.
     */
    private val state: ApplicationPersonalizationViewState.State by lazy {
        getViewState().value as? ApplicationPersonalizationViewState.State
            ?: ApplicationPersonalizationViewState.State()
    }

    fun getHomePersonalization() {
        // fold sends a Left result to the failure handler and a Right result to the success
        // handler.
        getHomePersonalization.invoke(Unit) {
            it.fold(
                ::handleHomePersonalizationFailure,
                ::handleHomePersonalizationSuccess
            )
        }
    }

    private fun handleHomePersonalizationFailure(
        failure: HomePersonalizationFailure
    ) {
        // Both failure kinds lead to the same transition, so the view cannot tell them apart.
        when(failure) {
            is HomePersonalizationFailure.Know,
            is HomePersonalizationFailure.Repository -> {
                getViewTransition().value =
                    ApplicationPersonalizationViewTransition.OnGetPersonalizationError
            }
        }
    }

    private fun handleHomePersonalizationSuccess(
        response: HomePersonalizationBusiness
    ) {
        // Replaces only the home list and leaves the token, enrollments and sections set by other
        // loads unchanged.
        state.homePersonalization = response.toPresentation().data
        getViewState().value = state
    }

    fun getCookie() {
        getCookieImage.invoke(Unit){
            // toRightValueOrNull gives null for a failed result, which skips the let block, so a
            // failed token load posts nothing.
            it.toRightValueOrNull()?.let { response ->
                getViewState().value = state.apply {
                    token = response.token
                }
            }
        }
    }

    fun getStudents() {
        // Failures are dropped here in the same way as in getCookie, with no state update and no
        // transition.
        getEnrollments.invoke(Unit) { response ->
            response.toRightValueOrNull()?.let {
                handleSuccess(it)
            }
        }
    }

    private fun handleSuccess(success: InfoSessionBusiness) {
        // Overwrites only the enrollments field before the whole shared state is reposted.
        state.enrollments = success.toPresentation().enrollmentList
        getViewState().value = state
    }

    fun getSectionsPersonalization() {
        getPersonalization.invoke(Unit) {
            it.fold(
                ::handleGetSectionsFailure,
                ::handleGetSectionsSuccess
            )
        }
    }

    private fun handleGetSectionsFailure(
        failure: StudentPersonalizationFailure
    ) {
        // The failure value is not inspected. Any section load error gives the same transition as
        // a home load error.
        getViewTransition().value =
            ApplicationPersonalizationViewTransition.OnGetPersonalizationError
    }

    private fun handleGetSectionsSuccess(
        response: StudentSectionPersonalizationBusiness
    ) {
        state.sectionsPersonalization = response.toPresentation().data
        getViewState().value = state
    }

    fun savePersonalization(
        homePersonalization: List<HomePersonalizationItemViewEntity>,
        enrollmentPersonalization: List<StudentEnrollmentPersonalizationItemViewEntity>,
        sectionPersonalization: List<StudentSectionPersonalizationItemViewEntity>
    ) {
        // Launched in viewModelScope, so if the ViewModel is cleared before the writes finish, no
        // transition is posted.
        viewModelScope.launch {
            // The call resolves to the private suspend function that takes a data parameter, not
            // to the use-case property with the same name.
            val homeDeferred = async {
                setHomePersonalization(
                    data = homePersonalization
                )
            }
            val enrollmentDeferred = async {
                setEnrollmentPersonalization(
                    data = enrollmentPersonalization
                )
            }
            val sectionDeferred = async {
                setSectionsPersonalization(
                    data = sectionPersonalization
                )
            }

            // All three writes are already running before the first await, so waiting for them in
            // order does not make them run one after another.
            val results = listOf(
                homeDeferred.await(),
                enrollmentDeferred.await(),
                sectionDeferred.await()
            )

            // A single Left result makes the whole save an error. For example, if home and section
            // return Right but enrollment returns Left, OnPersonalizationError is emitted.
            getViewTransition().value = if (results.any { it.isLeft }) {
                ApplicationPersonalizationViewTransition.OnPersonalizationError
            } else {
                ApplicationPersonalizationViewTransition.OnPersonalizationOk
            }
        }
    }

    /**
     * Wraps the mapped items in one HomePersonalizationBusiness and returns the use case's result,
     * which savePersonalization checks with isLeft. An empty list is still sent.
     */
    private suspend fun setHomePersonalization(data: List<HomePersonalizationItemViewEntity>) =
        setHomePersonalization.run(
            HomePersonalizationBusiness(
                data.map(HomePersonalizationItemViewEntity::toBusiness)
            )
        )

    private suspend fun setEnrollmentPersonalization(data: List<StudentEnrollmentPersonalizationItemViewEntity>) =
        setEnrollmentPersonalization.run(
            StudentEnrollmentPersonalizationBusiness(
                data.map(StudentEnrollmentPersonalizationItemViewEntity::toDomain)
            )
        )

    /**
     * Sends the section items through the setPersonalization use case, the write counterpart of
     * the load used by getSectionsPersonalization.
     */
    private suspend fun setSectionsPersonalization(data: List<StudentSectionPersonalizationItemViewEntity>) =
        setPersonalization.run(
            StudentSectionPersonalizationBusiness(
                data.map(StudentSectionPersonalizationItemViewEntity::toDomain)
            )
        )
}
