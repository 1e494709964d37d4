/*
 * Domain result saying whether automatic translation is switched on.
 */
package com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation

data class AutomaticTranslationBusiness(
    val isAutomaticTranslationActivated: Boolean
)
