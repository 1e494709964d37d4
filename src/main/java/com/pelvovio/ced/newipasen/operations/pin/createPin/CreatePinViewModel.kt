package com.pelvovio.ced.newipasen.operations.pin.createPin

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPassword
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameBusiness
import com.pelvovio.ced.domain.operations.notifications.CheckRegisterNotification
import com.pelvovio.ced.domain.operations.notifications.NotificationDeviceRegister
import com.pelvovio.ced.domain.operations.notifications.NotificationInput
import com.pelvovio.ced.domain.operations.pin.PinInput
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePin
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel

/**
 * ViewModel de la creación del PIN.
 *
 * @property createPin Caso de uso que gestiona la creación del PIN.
 * @property loadUserName Caso de uso que gestiona la carga del nombre de usuario.
 * @property clearToken Caso de uso que gestiona la eliminación del token de peticiones.
 * @property clearUserName Caso de uso que gestiona la eliminación del nombre del usuario.
 * @property clearPassword Caso de uso que gestiona la eliminación de la contraseña.
 * @property clearPinTime Caso de uso que gestiona la eliminación del tiempo del PIN.
 * @property getInfoSession Caso de uso que gestiona la carga de de información de la session.
 * @property notificationDeviceRegister Caso de uso que gestiona el registro del dispositivo para notificaciones.
 * @property clearInfoSession Caso de uso que gestiona la eliminación de la información de la session.
 * @property checkRegisterNotification Caso de uso que gestiona si tiene notificaciones push.
 * @property analyticsManager Servicio que gestiona la analitica de eventos.
 *
 */
class CreatePinViewModel(
    private val createPin: CreatePin,
    private val loadUserName: LoadUserName,
    private val clearToken: ClearToken,
    private val clearUserName: ClearUserName,
    private val clearPassword: ClearPassword,
    private val clearPinTime: ClearPinTime,
    private val getInfoSession: GetInfoSession,
    private val notificationDeviceRegister: NotificationDeviceRegister,
    private val clearInfoSession: ClearInfoSession,
    private val loadPassword: LoadPassword,
    private val analyticsManager: AnalyticsManager,
    private val checkRegisterNotification: CheckRegisterNotification
) : BaseViewModel<CreatePinViewState, CreatePinViewTransition>() {

    // Los estados se obtienen una sola vez y se reutilizan en cada actualización
    val state: CreatePinViewState.Pin by lazy {
        // Resolved on first access and then reused: later updates mutate this one instance and
        // assign it again, so fields set earlier, such as userName, carry over. If the current
        // state is not a Pin at that moment, a fresh Pin is used instead.
        viewState.value as? CreatePinViewState.Pin ?: CreatePinViewState.Pin()
    }

    /**
     * Captured lazily like state. If viewState holds a Pin at first access, a new PinError is
     * created rather than reusing that value.
     */
    private val errorState: CreatePinViewState.PinError by lazy {
        viewState.value as? CreatePinViewState.PinError ?: CreatePinViewState.PinError()
    }

    val digitList: MutableList<Int> = mutableListOf()
    val repeatedDigitList: MutableList<Int> = mutableListOf()
    /**
     * Appends to the existing digits rather than replacing them. It returns false when the list is
     * empty, because nothing changed.
     */
    fun setDigitList(list: List<Int>): Boolean {
        return digitList.addAll(list)
    }

    fun setRepeatedDigitList(list: List<Int>): Boolean {
        return repeatedDigitList.addAll(list)
    }

    /**
     * Función que coloca digito a digito en la lista correspondiente
     * @param digit: Int
     */
    fun digitIntroduction(digit: Int) {
        // The first four digits fill digitList and later ones go to repeatedDigitList. With both
        // lists full, another digit is ignored.
        if (digitList.size < 4) firstTimePin(digit)
        else if (digitList.size == 4 && repeatedDigitList.size < 4) secondTimePin(digit)
    }

    /**
     * Función que añade un dígito al primer PIN y actualiza el estado
     */
    private fun firstTimePin(digit: Int) {
        digitList.add(digit)
        state.digitAdded = digit.toString()
        state.digitRemoved = false
        state.repeatPin = false
        viewState.value = state
        // The fourth digit causes two updates: the digit itself, then the switch to repeat mode
        // with digitAdded cleared.
        if (digitList.size == 4) {
            state.repeatPin = true
            state.digitAdded = null
            state.digitRemoved = false
            viewState.value = state
        }
    }

    /**
     * Función que comprueba ambos pines
     */
    private fun secondTimePin(digit: Int) {
        // This guard keeps repeatedDigitList at four digits or fewer.
        if (repeatedDigitList.size<4){
            repeatedDigitList.add(digit)
            state.digitAdded = digit.toString()
            state.repeatPin = true
            state.digitRemoved = false
            viewState.value = state
        }

        if (repeatedDigitList.size == 4) {
            // Lists compare element by element in order. For example, [1, 2, 3, 4] on both sides
            // creates the PIN "1234".
            if (digitList == repeatedDigitList) createPin(digitList.joinToString(""))
            else {
                // The lists are left as they are; resetPinCreation empties them.
                errorState.repeatError = true
                viewState.value = errorState
            }
        }
    }

    /**
     * Función que elimina los digitos de las listas correspondientes
     */
    fun digitRemoval() {
        // With 1 to 3 digits, removal applies to the first PIN. Sizes 0 and 4 fall through to the
        // repeated list, so a complete first PIN cannot be edited once repeat mode starts.
        when (digitList.size) {
            in 1..3 -> {
                state.digitRemoved = true
                state.digitAdded = null
                state.repeatPin = false
                viewState.value = state
                digitList.removeAt(digitList.lastIndex)
            }
            else -> {
                when (repeatedDigitList.size) {
                    in 1..4 -> {
                        state.digitRemoved = true
                        state.repeatPin = true
                        state.digitAdded = null
                        viewState.value = state
                        repeatedDigitList.removeAt(repeatedDigitList.lastIndex)
                    }
                }
            }
        }
    }

    /**
     * Función que resetea la creación del PIN desde 0
     */
    fun resetPinCreation() {
        digitList.clear()
        repeatedDigitList.clear()
        // clearStates only changes fields and does not publish them. Observers see the changes on
        // the next assignment to viewState.
        clearStates()
    }

    /**
     * Función que borra datos y vuelve al login.
     */
    fun goBackToLogin() {
        clearToken()
        clearUserName()
        clearPassword()
        clearPinTime()
        clearInfoSession()

        viewTransition.value = CreatePinViewTransition.OnBackToLogin
    }

    /**
     * Función que crea el PIN con el código obtenido.
     *  @param pin: String
     */
    fun createPin(pin: String) {
        state.loading = true
        viewState.value = state
        createPin.invoke(PinInput(pin)) { result ->
            result.fold({
                state.loading = false
                viewState.value = state
                viewTransition.value = CreatePinViewTransition.OnUnknownError
            }, ::handleCreatePinSuccess)
        }
    }

    /**
     * Función que gestiona si se ha creado el PIN.
     */
    private fun handleCreatePinSuccess(success: Unit) {
        // Needs a userName from loadUserName. If that load has not succeeded, the session info is
        // fetched directly.
        state.userName?.let(::checkRegisterNotification) ?: getInfoSession()
    }

    /**
     * Función que gestiona los posibles errores de repositorio.
     * @param failure: RepositoryFailure
     */
    private fun handleRepositoryFailure(failure: RepositoryFailure): CreatePinViewTransition {
        // The else branch catches any other RepositoryFailure subtype as an unknown error.
        return when (failure) {
            is RepositoryFailure.NoInternet -> CreatePinViewTransition.OnNoInternetError
            is RepositoryFailure.Unauthorized -> CreatePinViewTransition.OnUnauthorized(failure.error)
            is RepositoryFailure.ServerError -> CreatePinViewTransition.OnServerError
            is RepositoryFailure.RepositoryException -> CreatePinViewTransition.OnRepositoryException(
                failure.message
            )
            else -> {
                CreatePinViewTransition.OnUnknownError
            }
        }
    }

    /**
     * Función que resetea todos los estados
     */
    fun clearStates() {
        errorState.repeatError = false
        state.digitAdded = null
        state.digitRemoved = false
        state.repeatPin = false
        state.loading = false
    }

    /***
     * Función que nos recupera la información sobre la sesión.
     */
    fun getInfoSession() {
        getInfoSession.invoke(Unit) { result ->
            state.loading = false
            viewState.value = state
            result.fold(::handleInfoSessionError, ::handleInfoSessionSuccess)
        }
    }

    /***
     * Función que gestiona la lógica del flujo cuando recibimos la información de la sesión.
     * @param business: InfoSessionBusiness
     */
    private fun handleInfoSessionSuccess(business: InfoSessionBusiness) {
        // Lite sessions skip the analytics event and take their own transition.
        if (business.isPasenLite) viewTransition.value = CreatePinViewTransition.OnPasenLite
        else {
            analyticsManager.trackScreen(
                screenParams = "ipasen:login:usuario_no_iniciado",
                eventType = "en_codigopinok",
                level = "ep_section_s3"
            )
            viewTransition.value = CreatePinViewTransition.OnPinCreated
        }
    }

    /***
     * Función que gestiona lo posibles errores cuando obtenemos la información de la sesión.
     * @param failure: InfoSessionFailure
     */
    private fun handleInfoSessionError(failure: InfoSessionFailure) {
        // Used as an expression, this when must cover every InfoSessionFailure subtype, so adding
        // a subtype requires a new branch here.
        viewTransition.value = when (failure) {
            is InfoSessionFailure.Repository -> handleRepositoryFailure(failure.error)
        }
    }

    /***
     * Función que se lanza cuando tenemos que registrar el dispositivo para notificaciones.
     */
    fun notificationDeviceRegister() {
        state.loading = true
        viewState.value = state
        // The register result is ignored; the session info is fetched whether registration
        // succeeds or not.
        notificationDeviceRegister.invoke(
            NotificationInput(user = state.userName!!)
        ) { _ -> getInfoSession() }
    }

    /**
     * Función que se lanza para comprobar las preferencias de notificación de un usuario.
     * @param userName: String
     */
    fun checkRegisterNotification(userName: String) {
        // Every path from here ends in getInfoSession, either directly or after registering the
        // device.
        checkRegisterNotification.invoke(NotificationInput(userName)) { result ->
            result.fold(::handleCheckNotificationError, ::handleCheckNotificationSuccess)
        }
    }

    /**
     * Función que se lanza si pasa algo al comprobar las preferencias de notificación de un usuario.
     * @param failure: Unit
     */
    private fun handleCheckNotificationError(failure: Unit) {
        getInfoSession()
    }

    /**
     * Función que se lanza cuando tenemos la preferencia de notificación.
     * @param success: String
     */
    private fun handleCheckNotificationSuccess(success: String) {
        // toBoolean is true only for "true" in any letter case. Any other string, including an
        // empty one, triggers device registration.
        if (!success.toBoolean()) notificationDeviceRegister()
        else getInfoSession()
    }

    /**
     * Función que se llama al caso de uso para cargar el nombre de usuario.
     */
    fun loadUserName() {
        loadUserName.invoke(Unit) { result ->
            result.fold({}, ::handelUserNameSuccess)
        }
    }

    /**
     * Función que gestiona cuando tenemos el nombre del usuario.
     * @param business: LoadUserNameBusiness
     */
    private fun handelUserNameSuccess(business: LoadUserNameBusiness) {
        state.userName = business.userName
        viewState.value = state
        // The password load has no callback; its result is not used by this ViewModel.
        loadPassword.invoke(Unit)
    }

    /**
     * Función que llama al caso de uso para borrar token
     */
    private fun clearToken() {
        clearToken.invoke(Unit)
    }

    /**
     * Función que llama al caso de uso para borrar el nombre de usuario
     */
    private fun clearUserName() {
        clearUserName.invoke(Unit)
    }

    /**
     * Función que llama al caso de uso para borrar la clave de usuario
     */
    private fun clearPassword() {
        clearPassword.invoke(Unit)
    }

    /**
     * Función que llama al caso de uso para borrar la hora establecida
     */
    private fun clearPinTime() {
        clearPinTime.invoke(Unit)
    }

    /**
     * Función que llama al caso de uso para borrar información de la session.
     */
    private fun clearInfoSession() {
        clearInfoSession.invoke(Unit)
    }
}
