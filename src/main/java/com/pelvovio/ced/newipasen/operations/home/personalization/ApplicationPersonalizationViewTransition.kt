/*
 * Three stateless singleton events, one for success and two for errors, that the personalization
 * screen reacts to.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization

sealed class ApplicationPersonalizationViewTransition {
    object OnPersonalizationOk: ApplicationPersonalizationViewTransition()
    object OnPersonalizationError: ApplicationPersonalizationViewTransition()
    object OnGetPersonalizationError: ApplicationPersonalizationViewTransition()
}
