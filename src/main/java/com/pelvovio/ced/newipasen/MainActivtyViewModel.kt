/*
 * Drives the main activity by calling three domain use cases: save the notification token, save
 * old credentials and load enrollments. Each use case reports back through a callback with a
 * result that has a right (success) side. Results go into two mutable state objects, which are
 * then pushed to viewState, while viewTransition carries one-off events.
 */
package com.pelvovio.ced.newipasen

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.oldCredential.SaveOldCredentials
import com.pelvovio.ced.domain.operations.notifications.SaveTokenFirebaseNotification
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

class MainActivtyViewModel(
    private val saveTokenFirebaseNotification: SaveTokenFirebaseNotification,
    private val saveOldCredentials: SaveOldCredentials,
    private val getEnrollments: GetEnrollments
) : BaseViewModel<MainActivityViewState, MainActivityViewTransition>() {

    var state: MainActivityViewState.CredentialsViewState

    init {
        state = (viewState.value as? MainActivityViewState.CredentialsViewState)
            ?: MainActivityViewState.CredentialsViewState()
    }

    var stateList: MainActivityViewState.ListStudent

    init {
        stateList = (viewState.value as? MainActivityViewState.ListStudent)
            ?: MainActivityViewState.ListStudent()
    }

    fun onShow() {
        viewTransition.value =  MainActivityViewTransition.OnPin
    }

    fun saveToken(token: String) {
        // Failures are ignored, and only a successful save emits TokenSuccess.
        saveTokenFirebaseNotification(token) {
            if (it.isRight()) viewTransition.value =
                MainActivityViewTransition.TokenSuccess
        }
    }

    fun saveOldCredentials() {
        saveOldCredentials(Unit) {
            // A failed result stores null rather than false, so observers get null on error.
            state.oldCredentials = it.toRightValueOrNull()
            viewState.value = state
        }
    }

    fun getStudents(){
        // Enrollments are fetched only while no list is held, and clearState resets this so that
        // the next call fetches again.
        if(stateList.studentListViewEntity==null){
            getEnrollments(Unit){users->
                users.toRightValueOrNull()?.let {
                    handleSucess(it)
                }
            }
        }
    }

    private fun handleSucess(infoSessionBusiness: InfoSessionBusiness) {
        stateList.studentListViewEntity = infoSessionBusiness.toPresentation()
        viewState.value = stateList
    }

    /**
     * Both states are reset without being emitted, so observers keep their last value until the
     * next result arrives.
     */
    fun clearState(){
        state.oldCredentials = false
        stateList.studentListViewEntity = null
    }


}
