/*
 * Drives a PIN unlock screen: digits are collected one at a time, and four of them are sent to the
 * PIN check. A passed check clears the terms cache and runs version control, and a fingerprint
 * match runs version control directly. A login call built from the stored user name, password and
 * two-factor token leads to the notification registration check, then the session info load, and
 * ends in a screen transition. Going back to login deletes the notification token and wipes the
 * stored credentials, settings and personalization. Every update mutates one lazily captured Pin
 * or PinError object and posts it again, and init must run first so the user name, password, token
 * and fingerprint preference are loaded.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.commons_android.system.SystemInformation
import com.pelvovio.ced.commons_android.wrappers.FingerPrintManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.SetHomePersonalization
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPassword
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordBusiness
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenBusiness
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameBusiness
import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.login.LoginBusiness
import com.pelvovio.ced.domain.operations.login.login.LoginError
import com.pelvovio.ced.domain.operations.login.login.LoginFailure
import com.pelvovio.ced.domain.operations.login.login.LoginInput
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControl
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlBusiness
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlFailure
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlInput
import com.pelvovio.ced.domain.operations.news.ClearNewsViewed
import com.pelvovio.ced.domain.operations.notifications.CheckRegisterNotification
import com.pelvovio.ced.domain.operations.notifications.DeleteTokeNotification
import com.pelvovio.ced.domain.operations.notifications.NotificationDeviceRegister
import com.pelvovio.ced.domain.operations.notifications.NotificationInput
import com.pelvovio.ced.domain.operations.pin.FingerprintByDefaultInput
import com.pelvovio.ced.domain.operations.pin.PinInput
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPin
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinFailure
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPin
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.FingerprintByDefaultBusiness
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullName
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullNameBusiness
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefault
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.ClearTermsCache
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.SetStudentEnrollmentPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.section.SetStudentSectionPersonalization
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguage
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel

/**
 * Each collaborator is a use case run with invoke, optionally with a callback receiving an Either
 * that is folded into one failure handler and one success handler.
 */
class CheckPinViewModel(private val checkPin: CheckPin,
                        private val fieldValidator: FieldValidator,
                        private val login: Login,
                        private val loadTwoFactorAuthToken: LoadTwoFactorAuthToken,
                        private val systemInformation: SystemInformation,
                        private val loadUserName: LoadUserName,
                        private val loadPassword: LoadPassword,
                        private val loadUserFullName: LoadUserFullName,
                        private val loadFingerprintByDefault: LoadFingerprintByDefault,
                        private val saveFingerprintByDefault: SaveFingerprintByDefault,
                        private val clearToken: ClearToken,
                        private val clearUserName: ClearUserName,
                        private val clearPassword: ClearPassword,
                        private val clearNewsViewed: ClearNewsViewed,
                        private val clearPin: ClearPin,
                        private val clearFingerprintByDefault: ClearFingerprintByDefault,
                        private val clearAutomaticTranslation: ClearAutomaticTranslation,
                        private val clearSelectedLanguage: ClearSelectedLanguage,
                        private val clearPinTime: ClearPinTime,
                        private val versionControl: VersionControl,
                        private val fingerprintManager: FingerPrintManager,
                        private val getInfoSession: GetInfoSession,
                        private val checkRegisterNotification: CheckRegisterNotification,
                        private val notificationDeviceRegister: NotificationDeviceRegister,
                        private val deleteTokeNotification: DeleteTokeNotification,
                        private val clearInfoSession: ClearInfoSession,
                        private val setHomePersonalization: SetHomePersonalization,
                        private val setStudentEnrollmentPersonalization: SetStudentEnrollmentPersonalization,
                        private val setStudentSectionPersonalization: SetStudentSectionPersonalization,
                        private val analyticsManager: AnalyticsManager,
                        private val clearTermsCache: ClearTermsCache,
) : BaseViewModel<CheckPinViewState, CheckPinViewTransition>() {

    companion object {
        const val CLIENT_ID = "ipasen"
        const val GRANT_TYPE = "password"
        const val SCOPE = "PASENDROID"

    }
    // Records the flag from the latest doLogin call; the login callback reads the captured
    // parameter, not this field.
    private var fullAccessFromLogin: Boolean = false
    // Assigned in doLogin just before the login call, so reading it before any doLogin with a
    // stored user name and password throws UninitializedPropertyAccessException.
    private lateinit var lastLoginInput: LoginInput

    // Evaluated once, on first access: the Pin already in viewState is reused, or a new Pin is
    // made if viewState holds something else, for example a PinError. Later updates mutate this
    // same instance and reassign it to viewState.value so that observers are notified.
    internal val state: CheckPinViewState.Pin by lazy {
        this.viewState.value as? CheckPinViewState.Pin
            ?: CheckPinViewState.Pin()
    }
    // Captured once the same way as state, so pinError changes always go to one PinError instance.
    private val errorState: CheckPinViewState.PinError by lazy {
        this.viewState.value as? CheckPinViewState.PinError ?: CheckPinViewState.PinError()
    }
    // requestFingerprint posts the manager here so the view can show the biometric prompt.
    val onTouchIdRequest: MutableLiveData<FingerPrintManager> = MutableLiveData()

    // Digits in entry order; digitIntroduction keeps it at four or fewer, and resetPin empties it.
    private val digitList: MutableList<Int> = mutableListOf()

    // Returns the backing list itself, so later additions and removals show through the returned
    // reference.
    fun getDigitList(): List<Int> {
        return digitList
    }

    // Appends instead of replacing and returns false for an empty input. If this pushes the size
    // to four or more, digitIntroduction then ignores new digits and never triggers a check.
    fun setDigitList(list: List<Int>): Boolean {
        return this.digitList.addAll(list)
    }

    // clearStates runs first so leftover flags are reset. loadUserName also chains into
    // loadPassword, so doLogin needs both callbacks to have delivered before it can build a
    // LoginInput.
    fun init() {
        clearStates()
        loadUserName()
        loadTwoFactorAuthToken()
        loadFingerprintByDefault()
        loadUserFullName()
    }

    // Tracing the entries 1, 2, 3, 4: each is appended and posted as digitAdded, the fourth makes
    // the size 4, loading is posted and checkPin("1234") runs. A fifth digit hits the early
    // return.
    fun digitIntroduction(digit: Int, isLogged: Boolean) {
        if (digitList.size < 4) {
            digitList.add(digit)
            viewState.value = state.apply {
                this.digitAdded = digit.toString()
                this.digitRemoved = false
            }
        } else return

        // The PIN is checked as soon as its four digits are in
        if (digitList.size == 4) {
            viewState.value = state.apply {
                this.loading = true
            }
            checkPin(digitList.joinToString(""))
        }
    }

    // The removal flag is posted before the last digit is dropped. With an empty list nothing is
    // posted.
    fun digitRemoval() {
        if (digitList.size > 0) {
            viewState.value = state.apply {
                this.digitRemoved = true
                this.digitAdded = null
            }
            digitList.removeAt(digitList.lastIndex)
        }
    }

    // Only the flags are reset here; the cleared state is not posted until the next update.
    fun resetPin() {
        digitList.clear()
        clearStates()
    }

    // The delete flag sends the loaded user name to handleDeleteTokenNotification instead of
    // storing it in state.
    fun goBackToLogin() = loadUserName(true)

    fun goAccessWithPassword() {
        viewTransition.value = CheckPinViewTransition.OnAccessWithPassword(state.userName)
    }

    // The fingerprint-by-default flag is saved as false on every call, right after the check is
    // started and whatever its outcome.
    fun checkPin(pin: String) {
        checkPin.invoke(PinInput(pin)) {
            it.fold(
                ::handlePinError,
                ::handlePinSuccess
            )
        }

        saveFingerprintByDefault.invoke(FingerprintByDefaultInput(false))
    }

    fun autoLogin() {
        versionControl()
    }

    // No call is made if state lacks a user name or a password. In that case loading, which
    // digitIntroduction or the fingerprint callback may have set, stays as it was.
    fun doLogin(
        fullAccessFromLogin: Boolean,
        twoFactorAuthToken: String? = null,
        twoFactorAuthCode: String? = null,
        trustDevice: Boolean? = false
    ) {
        // Fall back to the stored two-factor token when none is given
        var secondFactorToken = twoFactorAuthToken
        // The stored token fills in only when the argument is null or empty: with the argument
        // null and "abc" stored, "abc" is sent; with "xyz" given, "xyz" wins. Until a token is
        // loaded the stored value is "", so nothing is substituted.
        if(!_2FactorAuthTokenSuccess.isNullOrEmpty()){
            if(secondFactorToken.isNullOrEmpty()){
                secondFactorToken = _2FactorAuthTokenSuccess
            }
        }
        state.userName?.let { username ->
            state.password?.let { password ->
                LoginInput(
                    twoFactorAuthToken = secondFactorToken,
                    twoFactorAuthCode = twoFactorAuthCode,
                    trustDevice = trustDevice,
                    username = username,
                    password = password
                ).apply {
                    lastLoginInput = this
                    this@CheckPinViewModel.fullAccessFromLogin = fullAccessFromLogin
                    // Stored input and flag are set before invoking login so they describe the
                    // call whose result arrives.
                    login.invoke(this) {
                        // With full access, loading stays on through a success and is cleared
                        // later by the getInfoSession callback; an error clears it in
                        // handleLoginError.
                        if (!fullAccessFromLogin) {
                            viewState.value = state.apply {
                                this.loading = false
                            }
                        }
                        it.fold(
                            ::handleLoginError,
                            ::handleLoginSuccess
                        )
                    }
                }
            }
        }
    }

    fun versionControl() {
        // Sends a fixed app identifier and version string.
        versionControl.invoke(VersionControlInput("PASENDROID", "12.8.3")) {
            it.fold(
                ::handleVersionControlError,
                ::handleVersionControlSuccess
            )
        }
    }

    private fun handleVersionControlError(failure: VersionControlFailure) {
        viewState.value = state.apply {
            loading = false
        }
        // Repository is the only failure handled, so every version failure maps through
        // handleRepositoryFailure.
        viewTransition.value = when (failure) {
            is VersionControlFailure.Repository -> handleRepositoryFailure(failure.error)
        }
    }

    // Only versionOk is set here. Version control does not start the login itself, which runs
    // through doLogin.
    private fun handleVersionControlSuccess(controlBusiness: VersionControlBusiness) {
        viewState.value = state.apply {
            loading = false
            versionOk = true
        }
    }

    // Mutates the held objects without posting them; observers see the change with the next
    // assignment to viewState. Touching errorState here also fixes its lazy instance.
    fun clearStates() {
        errorState.pinError = false
        state.digitAdded = null
        state.digitRemoved = false
        state.loading = false
    }

    private fun handleClearTermCacheError(failure: MarkListFailure) {
        Log.e("EvalAct", "Error trying to clear the cache ${failure::class.java}")
    }

    private fun handleClearTermCacheSuccess(nothing: Unit) {
        Log.d("EvalAct", "Cache cleared")
    }

    // The cache clear result is only logged, and version control is started without waiting for
    // it.
    private fun handlePinSuccess(successPin: Unit) {
        clearTermsCache.invoke(Unit) {
            it.fold(::handleClearTermCacheError, ::handleClearTermCacheSuccess)
        }
        versionControl()
    }

    // Only the Know failure marks the PIN as wrong; any other failure becomes the unknown-error
    // transition. The digit list is left as is.
    private fun handlePinError(checkPinError: CheckPinFailure) {
        if (checkPinError is CheckPinFailure.Know) {
            viewState.value = errorState.apply {
                pinError = true
            }
        } else {
            viewTransition.value = CheckPinViewTransition.OnUnknownError
        }
    }

    private fun handleLoginSuccess(business: LoginBusiness): LoginBusiness {
        // The non-null assertion holds when the user name that doLogin saw is still in state.
        checkRegisterNotification(state.userName!!)
        return business
    }

    private fun handleLoginError(failure: LoginFailure) {
        viewState.value = state.apply {
            loading = false
        }
        // Repository failures share the common mapping, and known login errors map to their own
        // transitions.
        viewTransition.value = when (failure) {
            is LoginFailure.Repository -> handleRepositoryFailure(failure.error)
            is LoginFailure.Know -> {
                when (failure.error) {
                    is LoginError.UserIncorrect -> CheckPinViewTransition.UserIncorrect
                    is LoginError.UserBlocked -> CheckPinViewTransition.UserBlocked
                }
            }
        }
    }

    fun checkRegisterNotification(userName: String) {
        checkRegisterNotification.invoke(NotificationInput(userName)) {
            it.fold(
                ::handleCheckNotificationError,
                ::handleCheckNotificationSuccess
            )
        }
    }

    // A failed registration check does not stop the flow; session info is still loaded.
    private fun handleCheckNotificationError(unit: Unit) {
        getInfoSession()
    }

    private fun handleCheckNotificationSuccess(successNotification: String) {
        // toBoolean is true only for "true" in any letter case. Any other reply, "false" or empty
        // included, registers the device without waiting for a result.
        if (!successNotification.toBoolean()) notificationDeviceRegister.invoke(
            NotificationInput(
                state.userName!!
            )
        )
        getInfoSession()
    }

    fun isBiometricAvailable() = fingerprintManager.deviceHasBiometric()

    // The callback is installed before the manager is posted, so it is in place when the view
    // starts the prompt.
    fun requestFingerprint() {
        saveFingerprintByDefault.invoke(FingerprintByDefaultInput(true))
        setFingerprintCallback()
        onTouchIdRequest.value = fingerprintManager
    }

    private fun setFingerprintCallback() {
        // A false result is ignored, and the screen stays on PIN entry.
        fingerprintManager.setCallback {
            if (it) {
                viewState.value = state.apply {
                    loading = true
                }
                autoLogin()
            }
        }
    }

    fun getInfoSession() {
        getInfoSession.invoke(Unit) {
            // Loading is cleared before the result is handled, on success and on failure alike.
            viewState.value = state.apply {
                loading = false
            }
            it.fold(
                ::handleInfoSessionError,
                ::handleInfoSessionSuccess
            )
        }
    }

    private fun handleInfoSessionSuccess(businessSession: InfoSessionBusiness) {
        // The screen event is tracked before the transition is posted.
        analyticsManager.trackScreen(
            "ipasen:login:usuario_iniciado",
            level = "ep_section_s3",
            eventType = "en_codigopinok"
        )
        // isPasenLite picks the lighter destination; otherwise the PIN flow ends with OnPinOk.
        if (businessSession.isPasenLite) viewTransition.value = CheckPinViewTransition.OnPasenLite
        else viewTransition.value = CheckPinViewTransition.OnPinOk
    }

    private fun handleInfoSessionError(infoSessionFailure: InfoSessionFailure) {
        viewState.value = state.apply {
            loading = false
        }
        viewTransition.value = when (infoSessionFailure) {
            is InfoSessionFailure.Repository -> handleRepositoryFailure(infoSessionFailure.error)
        }
    }


    // Shared by the version, login and session handlers. Unauthorized passes its error text, code,
    // two-factor token and send-to number on to the view. Subtypes not listed fall to the
    // unknown-error transition.
    private fun handleRepositoryFailure(failure: RepositoryFailure): CheckPinViewTransition {
        return when (failure) {
            is RepositoryFailure.NoInternet -> CheckPinViewTransition.OnNoInternetError
            is RepositoryFailure.Unauthorized -> CheckPinViewTransition.OnUnathorizedError(
                failure.error,
                failure.errorCode,
                failure.twoFactorToken,
                failure.sendToNumber
            )
            is RepositoryFailure.ServerError -> CheckPinViewTransition.OnServerError
            is RepositoryFailure.RepositoryException -> CheckPinViewTransition.OnRepositoryException(
                failure.message
            )
            else -> CheckPinViewTransition.OnUnknownError
        }
    }

    // Starts as "", which isNullOrEmpty treats as absent in doLogin.
    private var _2FactorAuthTokenSuccess: String? = ""
    private fun loadTwoFactorAuthToken() {
        // A failed load is ignored and the previous value kept.
        loadTwoFactorAuthToken.invoke(Unit) { either ->
            either.fold(
                {

                },
                ::handleTwoFactorAuthTokenSuccess
            )
        }
    }

    private fun handleTwoFactorAuthTokenSuccess(twoFactorAuthToken: LoadTwoFactorAuthTokenBusiness) {
        _2FactorAuthTokenSuccess = twoFactorAuthToken.twoFactorAuthToken
    }

    // A failed load is ignored. A true preference calls requestFingerprint, which saves true again
    // and opens the prompt.
    fun loadFingerprintByDefault() {
        loadFingerprintByDefault.invoke(Unit) { either ->
            either.fold(
                { },
                ::handleFingerprintDefaultSuccess
            )
        }
    }

    private fun handleFingerprintDefaultSuccess(business: FingerprintByDefaultBusiness) {
        if (business.isFingerprintByDefault) requestFingerprint()
    }

    // The flag only decides which success handler runs; a failed load is ignored in both cases.
    fun loadUserName(delete: Boolean = false) {
        loadUserName.invoke(Unit) {
            if (delete) it.fold(
                {},
                ::handleDeleteTokenNotification
            ) else it.fold(
                {},
                ::handleLoadUserTokenSuccess
            )
        }
    }


    private fun handleDeleteTokenNotification(username: LoadUserNameBusiness) {
        // The clearing steps run inside the delete callback whatever its result. The callback's
        // argument is not read, so local data is wiped even if the token delete fails.
        deleteTokeNotification.invoke(NotificationInput(username.userName)) {
            clearNewsViewed.invoke(Unit)
            clearToken.invoke(Unit)
            clearUserName.invoke(Unit)
            clearPassword.invoke(Unit)
            clearPin.invoke(Unit)
            clearPinTime.invoke(Unit)
            clearFingerprintByDefault.invoke(Unit)
            clearInfoSession.invoke(Unit)
            clearAutomaticTranslation.invoke(Unit)
            clearSelectedLanguage.invoke(Unit)
            // The three personalization lists are reset to empty instead of cleared.
            setHomePersonalization.invoke(
                HomePersonalizationBusiness(
                    emptyList()
                )
            )
            setStudentEnrollmentPersonalization.invoke(
                StudentEnrollmentPersonalizationBusiness(
                    emptyList()
                )
            )
            setStudentSectionPersonalization.invoke(
                StudentSectionPersonalizationBusiness(
                    emptyList()
                )
            )
            // Posted last, after every clear and reset call has been made.
            viewTransition.value = CheckPinViewTransition.OnBackToLogin
        }
    }

    // Chaining loadPassword here makes the password load follow the user name.
    private fun handleLoadUserTokenSuccess(userName: LoadUserNameBusiness) {
        viewState.value = state.apply {
            this.userName = userName.userName
        }
        loadPassword()
    }

    fun loadPassword() {
        loadPassword.invoke(Unit) {
            it.fold(
                { },
                ::handleLoadPasswordSuccess
            )
        }
    }

    private fun handleLoadPasswordSuccess(password: LoadPasswordBusiness) {
        viewState.value = state.apply {
            this.password = password.password

        }
    }

    private fun loadUserFullName() {
        loadUserFullName.invoke(Unit) {
            viewState.value = state.apply {
                // A failed load sets the name to null. "Surname, Given" becomes "Given", and a
                // value without a comma is kept whole, only trimmed.
                userFullName = it.toRightValueOrNull()?.userFullName?.substringAfterLast(",")?.trim()
            }

        }
    }
}
