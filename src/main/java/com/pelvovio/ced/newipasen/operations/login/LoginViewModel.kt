/*
 * Runs the login screen. It checks the user and password fields, checks the app version, calls the
 * login use case, and after a successful login saves the credentials. It then either reports a
 * plain login success or fetches session info for full access. Screen state is one
 * LoginViewState.Login object that is changed in place and re-posted to the view state, while
 * one-off outcomes such as errors and navigation go to the view transition. login records
 * lastLoginInput and fullAccessFromLogin, and the later success callbacks read them, so login must
 * run before those handlers. clerAllCache wipes stored values through the clear use cases.
 */
package com.pelvovio.ced.newipasen.operations.login

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.login.PasswordInput
import com.pelvovio.ced.domain.operations.login.TokenInput
import com.pelvovio.ced.domain.operations.login.TwoFactorAuthTokenInput
import com.pelvovio.ced.domain.operations.login.UserNameInput
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameBusiness
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameFailure
import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.login.LoginBusiness
import com.pelvovio.ced.domain.operations.login.login.LoginFailure
import com.pelvovio.ced.domain.operations.login.login.LoginInput
import com.pelvovio.ced.domain.operations.login.savePassword.SavePassword
import com.pelvovio.ced.domain.operations.login.saveToken.SaveToken
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserName
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControl
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlBusiness
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlFailure
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlInput
import com.pelvovio.ced.domain.operations.news.ClearNewsViewed
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPin
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel

class LoginViewModel(
    private val fieldValidator: FieldValidator,
    private val login: Login,
    private val getInfoSession: GetInfoSession,
    private val loadUserName: LoadUserName,
    private val saveToken: SaveToken,
    private val saveTwoFactorAuthToken: SaveTwoFactorAuthToken,
    private val saveUserName: SaveUserName,
    private val savePassword: SavePassword,
    private val analyticsManager: AnalyticsManager,
    private val clearToken: ClearToken,
    private val clearUserName: ClearUserName,
    private val clearPassword: ClearPassword,
    private val clearNewsViewed: ClearNewsViewed,
    private val clearPin: ClearPin,
    private val clearFingerprintByDefault: ClearFingerprintByDefault,
    private val clearPinTime: ClearPinTime,
    private val clearInfoSession: ClearInfoSession,
    private val versionControl: VersionControl
) : BaseViewModel<LoginViewState, LoginViewTransition>() {

    /**
     * Set by login and read by handleLoadUserNameSucces to choose between a plain success and
     * fetching session info.
     */
    private var fullAccessFromLogin = false
    /**
     * Holds the credentials of the latest accepted login, which the success path saves. It must be
     * set before login.invoke runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastLoginInput: LoginInput

    // Reuses the current login state if there is one, otherwise starts from a fresh one
    private val state: LoginViewState.Login by lazy {
        getViewState().value as? LoginViewState.Login ?: LoginViewState.Login()
    }

    fun validateUser(user: String) {
        // An empty field counts as valid here, so no error shows until the user types something.
        // login re-checks with the validator alone, without this allowance.
        state.userOk = fieldValidator.validateAlias(user) || user.isEmpty()
        getViewState().value = state
    }

    fun validatePassword(password: String) {
        state.passwordOk = fieldValidator.validatePassword(password) || password.isEmpty()
        getViewState().value = state
    }

    fun versionControl() {
        // Turns on loading while the version check runs; the handlers below post their outcome
        // through the same state object.
        state.loading = true
        getViewState().value = state
        // Sends the SCOPE constant with a fixed version string, and the fold routes a failure or a
        // success to the two handlers below.
        versionControl.invoke(VersionControlInput(SCOPE, "12.8.3")) { result ->
            result.fold(::handleVersionControlError, ::handleVersionControlSuccess)
        }
    }

    private fun handleVersionControlError(failure: VersionControlFailure) {
        state.loading = false
        getViewState().value = state
        // The when has a single branch, Repository, which becomes a repository error transition.
        getViewTransition().value = when(failure) {
            is VersionControlFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    private fun handleVersionControlSuccess(controlBusiness: VersionControlBusiness) {
        state.versionOk = true
        getViewState().value = state
    }

    /**
     * trustDevice defaults to false and the two-factor values default to null, so a first attempt
     * can pass only user and password.
     */
    fun login(
        fullAccessFromLogin: Boolean,
        user: String,
        password: String,
        twoFactorAuthToken: String? = null,
        twoFactorAuthCode: String? = null,
        trustDevice: Boolean? = false
    ) {
        // Both fields are checked again and either failure stops the request. The user and
        // password flags take the validator's results, loading is cleared and nothing is sent.
        if( !fieldValidator.validateAlias(user) || !fieldValidator.validatePassword(password) ) {
            state.userOk = fieldValidator.validateAlias(user)
            state.passwordOk = fieldValidator.validatePassword(password)
            state.loading = false
            getViewState().value = state
        } else {
            val input = LoginInput(
                twoFactorAuthToken,
                twoFactorAuthCode,
                trustDevice,
                user,
                password
            )
            // Stored before the request so that the success callbacks read the same username and
            // password that were sent.
            lastLoginInput = input
            this.fullAccessFromLogin = fullAccessFromLogin
            login.invoke(input) { result ->
                // With full access the loading state is kept until the session info arrives
                if (!fullAccessFromLogin) {
                    state.loading = false
                    getViewState().value = state
                }
                // The error handler clears loading in every case, so a failed full-access login
                // does not stay in loading.
                result.fold(::handleLoginError, ::handleLoginSuccess)
            }
        }
    }

    private fun handleLoginError(loginError: LoginFailure) {
        state.loading = false
        getViewState().value = state
        // A Know failure passes its own error to ShowKnowError, and a Repository failure goes
        // through handleRepositoryError.
        getViewTransition().value = when (loginError) {
            is LoginFailure.Repository -> handleRepositoryError(loginError.error)
            is LoginFailure.Know -> LoginViewTransition.ShowKnowError(loginError.error)
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure): LoginViewTransition {
        return LoginViewTransition.ShowRepositoryError(error)
    }

    /**
     * Records the login in analytics, then loads the stored user name; the credentials are saved
     * inside that callback.
     */
    private fun handleLoginSuccess(loginBusiness: LoginBusiness) {
        analyticsManager.trackScreen(
            screenParams = "ipasen:login",
            level = "ep_section_s2",
            eventType = "en_loginok"
        )
        // Inside the callback the user name result is handled first and the new credentials are
        // saved afterwards. The comparison in handleLoadUserNameSucces therefore uses the name as
        // loaded, before this login's username is saved.
        loadUserName.invoke(Unit) { userNameResult ->
            userNameResult.fold(::handleLoadUserNameError, ::handleLoadUserNameSucces)
            saveToken(loginBusiness.token.toString())
            // A missing two-factor token is saved as an empty string.
            saveTwoFactorAuthToken(loginBusiness.twoFactorAuthToken ?: "")
            saveUserName(lastLoginInput.username)
            savePassword(lastLoginInput.password)
        }
    }

    private fun handleLoadUserNameSucces(business: LoadUserNameBusiness) {
        val lastUserName = business.userName
        // Example: if fullAccessFromLogin is true and the loaded name equals the typed username,
        // getInfoSession runs with loading still on. If the name differs, or fullAccessFromLogin
        // is false, loading is cleared and OnLoginSuccess is posted.
        if (lastUserName == lastLoginInput.username && fullAccessFromLogin) {
            getInfoSession()
        } else {
            state.loading = false
            getViewState().value = state
            getViewTransition().value = LoginViewTransition.OnLoginSuccess
        }
    }

    /**
     * A failed load still ends in OnLoginSuccess. The returned failure is only the fold's value,
     * and the callback ignores it.
     */
    private fun handleLoadUserNameError(failure: LoadUserNameFailure): LoadUserNameFailure {
        state.loading = false
        getViewState().value = state
        getViewTransition().value = LoginViewTransition.OnLoginSuccess
        return failure
    }

    /**
     * Clears loading before folding the result, so both outcomes take the screen out of loading.
     */
    fun getInfoSession() {
        getInfoSession.invoke(Unit) { result ->
            state.loading = false
            getViewState().value = state
            result.fold(::handleInfoSessionError, ::handleInfoSessionSuccess)
        }
    }

    /**
     * Posts OnFullAccessSuccess; the caller does not use the returned value.
     */
    private fun handleInfoSessionSuccess(business: InfoSessionBusiness): InfoSessionBusiness {
        getViewTransition().value = LoginViewTransition.OnFullAccessSuccess
        return business
    }

    private fun handleInfoSessionError(failure: InfoSessionFailure) {
        getViewTransition().value = when (failure) {
            is InfoSessionFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    /**
     * Each save wraps the raw string in its input type and invokes its use case without a
     * callback.
     */
    fun saveToken(token: String) {
        saveToken.invoke(TokenInput(token))
    }

    private fun saveTwoFactorAuthToken(token: String) {
        saveTwoFactorAuthToken.invoke(TwoFactorAuthTokenInput(token))
    }

    fun saveUserName(userName: String) {
        saveUserName.invoke(UserNameInput(userName))
    }

    fun savePassword(password: String) {
        savePassword.invoke(PasswordInput(password))
    }

    /**
     * Clears the news-viewed marks, token, user name, password, PIN, PIN time, fingerprint default
     * and session info in that order, passing no callbacks.
     */
    fun clerAllCache() {
        clearNewsViewed.invoke(Unit)
        clearToken.invoke(Unit)
        clearUserName.invoke(Unit)
        clearPassword.invoke(Unit)
        clearPin.invoke(Unit)
        clearPinTime.invoke(Unit)
        clearFingerprintByDefault.invoke(Unit)
        clearInfoSession.invoke(Unit)
    }

    companion object {
        /**
         * The scope sent with every version check.
         */
        const val SCOPE = "PASENDROID"
    }
}
