/*
 * Drives the registration screen: validates the DNI and phone input, calls the RegisterUser use
 * case and turns its outcome into view state and one-off transitions. A single
 * RegisterUserViewState.RegisterUser object is changed by the methods and reassigned to viewState
 * after each change. registerUser raises loading around the call. Failures go through
 * handleRegisterUserError and handleRepositoryError to a matching transition. A success is tracked
 * in analytics before its message is emitted.
 */
package com.pelvovio.ced.newipasen.operations.register

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.register.RegisterUser
import com.pelvovio.ced.domain.operations.register.RegisterUserBusiness
import com.pelvovio.ced.domain.operations.register.RegisterUserError
import com.pelvovio.ced.domain.operations.register.RegisterUserFailure
import com.pelvovio.ced.domain.operations.register.RegisterUserInput
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel

class RegisterUserViewModel(
    val registerUser: RegisterUser,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<RegisterUserViewState, RegisterUserViewTransition>() {

    /**
     * Reuses the current viewState value if it is already a RegisterUser state, otherwise starts
     * from a default one; the methods below then mutate this same instance and reassign it to
     * viewState.
     */
    private val state: RegisterUserViewState.RegisterUser by lazy {
        (viewState.value as? RegisterUserViewState.RegisterUser)
            ?: RegisterUserViewState.RegisterUser()
    }

    fun validateDni(dni: String) : Boolean {
        // Non-empty input goes to the identification validator, and the outcome is both stored and
        // returned; an empty DNI always ends up as valid.
        if(dni.isNotEmpty()) {
            state.dni = fieldValidator.validateIdentification(dni)
        }else{
            state.dni = dni == ""
        }
        viewState.value = state
        return state.dni
    }

    fun validatePhone(phone: String) : Boolean {
        // An empty phone counts as valid; otherwise the register phone rule alone decides the
        // flag.
        if(phone == ""){
            state.phone = true
        }else{
            state.phone = fieldValidator.validatePhoneRegister(phone)
        }
        viewState.value = state
        return state.phone
    }

    private val fieldValidator = FieldValidator()

    fun registerUser(userDNI : String, userPhone : String) {
        // Loading is published before the call and cleared inside the callback before the result
        // is handled, so both success and failure end with loading false.
        state.loading = true
        viewState.value = state
        val registerUserInput = RegisterUserInput(userDNI, userPhone)
        registerUser.invoke(registerUserInput) {
            state.loading = false
            viewState.value = state
            // fold passes a failure to handleRegisterUserError and a success to handleSuccess, so
            // exactly one of them runs per call.
            it.fold(::handleRegisterUserError, ::handleSuccess)
        }
    }

    private fun handleRegisterUserError(registerUserError: RegisterUserFailure) {
        // Repository failures are mapped by their kind; each known business error maps onto its
        // own transition.
        when (registerUserError) {
            is RegisterUserFailure.Repository ->
                handleRepositoryError(registerUserError.error)
            is RegisterUserFailure.Know -> {
                when(registerUserError.error){
                    is RegisterUserError.UserRegistered -> {
                        viewTransition.value = RegisterUserViewTransition.OnRegisteredUserError
                    }
                    is RegisterUserError.NotCoincidentData -> {
                        viewTransition.value = RegisterUserViewTransition.OnNotCoincidentUserError
                    }
                    is RegisterUserError.SMSSendError -> {
                        viewTransition.value = RegisterUserViewTransition.OnSMSUserError
                    }
                }
            }
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // Any failure kind not listed here falls through to OnUnknownError.
        when (error) {
            is RepositoryFailure.NoInternet ->
                viewTransition.value = RegisterUserViewTransition.OnNoInternetError

            is RepositoryFailure.ServerError ->
                viewTransition.value = RegisterUserViewTransition.OnServerError

            is RepositoryFailure.Unauthorized ->
                viewTransition.value = RegisterUserViewTransition.OnUnathorizedError(error.error)

            is RepositoryFailure.RepositoryException ->
                viewTransition.value = RegisterUserViewTransition.OnRepositoryException(error.message)

            else ->
                viewTransition.value = RegisterUserViewTransition.OnUnknownError
        }
    }

    private fun handleSuccess(unit: RegisterUserBusiness) {
        analyticsManager.trackScreen("ipasen:login:registro:confirmacion",
            level = "ep_section_s4", eventType = "en_registrook")
        // A null message emits no transition, so the view gets no success event even though
        // analytics has already tracked the confirmation screen.
        unit.message?.let {
            viewTransition.value = RegisterUserViewTransition.OnUserRegisteredSuccess(it)
        }

    }

}
