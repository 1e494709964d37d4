/*
 * Drives the authorized person edit form. Per-field validators update flags and entered values in
 * one shared AuthEdit state object and republish it after each change. saveAuthPerson checks every
 * field, then either runs the SetAuthPersonEdit use case with a loading flag around it or marks
 * the failing fields. The use case result is folded into error transitions or a success flag and
 * message. All methods mutate the same state instance, so observers see the latest values once
 * viewState is reassigned.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditError
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEdit
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEditFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

/**
 * ViewModel para pantalla de edición de una persona autorizada
 */
class AuthPersonEditViewModel(
    private val setAuthPersonEdit: SetAuthPersonEdit,
    private val fieldValidator: FieldValidator
)
    : BaseViewModel<AuthPersonEditViewState, AuthPersonEditViewTransition>() {

    /**
     * Resolved once, on first use: it reuses an AuthEdit already held in viewState or creates a
     * default one, and every method then mutates this single instance in place.
     */
    private val stateDelegate by lazy {
        (viewState.value as? AuthPersonEditViewState.AuthEdit) ?: AuthPersonEditViewState.AuthEdit()
    }

    private fun getState(): AuthPersonEditViewState.AuthEdit {
        return stateDelegate
    }

    companion object {
        const val PASSPORT = "P"
        const val DNI_NIE_NIF = "C"
    }

    /**
     * Valida nombre
     */
    fun validateName(name: String) {
        // An empty name sets nameOk to true whatever the validator says, unlike checkFields and
        // validateFields, which use the validator alone.
        getState().nameOk = fieldValidator.validateAlias(name) || name.isEmpty()
        getState().authPerson.name = name
        viewState.value = getState()
    }

    /**
     * Valida primer apellido
     */
    fun validateFirstLastName(lastName: String) {
        getState().firstLastnameOk = fieldValidator.validateAlias(lastName) || lastName.isEmpty()
        getState().authPerson.lastname = lastName
        viewState.value = getState()
    }

    /**
     * Valida segundo apellido
     */
    fun validateSecondLastName(secondLastName: String) {
        getState().secondLastnameOk =
            fieldValidator.validateAlias(secondLastName) || secondLastName.isEmpty()
        getState().authPerson.secondlastname = secondLastName
        viewState.value = getState()
    }

    /**
     * Valida DNI
     */
    fun validateDni(dni: String) {
        getState().dniOk = fieldValidator.validateIdentification(dni) || dni.isEmpty()
        // The text is stored in authPerson even when dniOk ends up false, as in the other field
        // validators.
        getState().authPerson.id = dni
        viewState.value = getState()
    }

    /**
     * Valida teléfono
     */
    fun validatePhone(phone: String) {
        getState().phoneOk = fieldValidator.validatePhoneRegister(phone) || phone.isEmpty()
        getState().authPerson.tlf = phone
        viewState.value = getState()
    }

    /**
     * Devuelve el tipo de documento en función de la validación del valor
     */
    private fun getTypeId(ident: String): String = when {
        // If any of the three ID checks passes, the result is DNI_NIE_NIF ("C"). Anything else,
        // for example a passport number rejected by all three, falls back to PASSPORT ("P").
        fieldValidator.validateDni(ident) || fieldValidator.validateNewNie(ident)
                || fieldValidator.validateOldNie(ident) -> DNI_NIE_NIF
        else -> PASSPORT
    }

    /**
     * Guarda persona autorizada
     */
    fun saveAuthPerson(authPersonViewEntity: AuthPersonViewEntity, enrollment: String) {
        // checkFields also stores the entity in the state, so enableButton later rechecks this
        // same data.
        if (checkFields(authPersonViewEntity)) {
            getState().loading = true
            viewState.value = getState()
            // enrollment must parse as an Int, otherwise toInt throws NumberFormatException before
            // the use case runs, after loading has already been published as true.
            setAuthPersonEdit.invoke(
                authPersonViewEntity.toDomain(
                    enrollment.toInt(), getTypeId(authPersonViewEntity.id), false
            )) { either ->
                getState().loading = false
                // Loading is cleared and published before the result is handled, on failure as
                // well as success.
                viewState.value = getState()
                // fold sends a failure to handleError and a success to handleSaveSuccess.
                either.fold(::handleError, ::handleSaveSuccess)
            }
        } else {
            // Recomputes every field flag and buttonOk from the rejected entity.
            validateFields(authPersonViewEntity)
        }
    }

    /**
     * Trazas de posibles errores a la hora de guardar una persona autorizada
     */
    internal fun handleError(setAuthPersonEditFailure: SetAuthPersonEditFailure) {
        // Repository failures are mapped to generic transitions, while Know failures forward their
        // AuthPersonEditError unchanged.
        when (setAuthPersonEditFailure) {
            is SetAuthPersonEditFailure.Repository -> handleRepositoryError(setAuthPersonEditFailure.error)
            is SetAuthPersonEditFailure.Know -> handleKnowError(setAuthPersonEditFailure.error)
        }
    }

    /**
     * Errores conocidos al guardar una persona autorizada
     */
    private fun handleKnowError(error: AuthPersonEditError) {
        viewTransition.value = AuthPersonEditViewTransition.ShowKnowError(error)
    }

    /**
     * Trazas de posibles errores del repositorio a la hora de guardar una persona autorizada
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        // Any RepositoryFailure subtype not matched here emits no transition, and the loading flag
        // was already cleared by saveAuthPerson.
        when (error) {
            is RepositoryFailure.Unauthorized -> {
                viewTransition.value = AuthPersonEditViewTransition.ShowUnauthorizedError(error.error)
            }
            is RepositoryFailure.ServerError -> {
                viewTransition.value = AuthPersonEditViewTransition.ShowServerError
            }
            is RepositoryFailure.Unknown -> {
                viewTransition.value = AuthPersonEditViewTransition.ShowUnknownError
            }
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = AuthPersonEditViewTransition.ShowNoInternetError
            }
            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = AuthPersonEditViewTransition.ShowExceptionError(error.message.toString())
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Guardado de familiar autorizado exitoso
     */
    internal fun handleSaveSuccess(noResponse: Unit) {
        // The success flag is set before the message transition, and the state is republished
        // after it.
        getState().success = true
        viewTransition.value = AuthPersonEditViewTransition.ShowSuccessSaveMessage
        viewState.value = getState()
    }

    /**
     * Función de comprobación de campos rellenados
     */
    fun checkFields(authPersonViewEntity: AuthPersonViewEntity) : Boolean {
        getState().authPerson = authPersonViewEntity
        return fieldValidator.validateAlias(authPersonViewEntity.run { name }) &&
                fieldValidator.validateAlias(authPersonViewEntity.run { lastname }) &&
                fieldValidator.validateAlias(authPersonViewEntity.run { secondlastname }) &&
                fieldValidator.validateIdentification(authPersonViewEntity.run { id } ) &&
                fieldValidator.validatePhoneRegister(authPersonViewEntity.run { tlf })
    }

    /**
     * Habilitación de boton
     */
    fun enableButton() {
        // Reuses the entity last stored in state; checkFields reassigns it to itself, so only the
        // button flag changes.
        getState().buttonOk = checkFields(getState().authPerson)
        viewState.value = getState()
    }

    /**
     * Función de validación de campos
     */
    private fun validateFields(authPersonViewEntity: AuthPersonViewEntity) {
        getState().nameOk = fieldValidator.validateAlias(authPersonViewEntity.run { name })
        getState().firstLastnameOk = fieldValidator.validateAlias(authPersonViewEntity.run { lastname })
        getState().secondLastnameOk = fieldValidator.validateAlias(authPersonViewEntity.run { secondlastname })
        getState().dniOk = fieldValidator.validateIdentification(authPersonViewEntity.run { id })
        getState().phoneOk = fieldValidator.validatePhoneRegister(authPersonViewEntity.run { tlf })

        // buttonOk is the conjunction of the five flags, the same result checkFields would return
        // for this entity.
        getState().buttonOk = getState().nameOk && getState().firstLastnameOk &&
                getState().secondLastnameOk && getState().dniOk && getState().phoneOk
        viewState.value = getState()
    }

}
