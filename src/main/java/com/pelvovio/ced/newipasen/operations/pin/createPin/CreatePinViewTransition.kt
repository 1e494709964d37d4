package com.pelvovio.ced.newipasen.operations.pin.createPin

/* Eventos unidireccionales hacia el fragment. Son usados en el caso de que
sea necesario mandar hacia el padre algún evento luego de una acción del usuario */
sealed class CreatePinViewTransition {
    /**
     * Events without data are singletons and are matched by type alone.
     */
    object OnPinCreated : CreatePinViewTransition()
    object OnPinModified: CreatePinViewTransition()
    object OnBackToLogin  : CreatePinViewTransition()
    object OnPasenLite  : CreatePinViewTransition()
    object OnNoInternetError : CreatePinViewTransition()
    object OnServerError : CreatePinViewTransition()
    /**
     * Carries an optional error text; unlike the other data-carrying event, this field is a var
     * and can be reassigned after creation.
     */
    data class OnUnauthorized(var error: String?) : CreatePinViewTransition()
    data class OnRepositoryException(val message: String?) : CreatePinViewTransition()
    object OnUnknownError : CreatePinViewTransition()
    object UserIncorrect : CreatePinViewTransition()
    object UserBlocked : CreatePinViewTransition()
}
