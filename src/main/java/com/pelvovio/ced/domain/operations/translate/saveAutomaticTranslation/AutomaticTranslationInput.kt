/*
 * Holds one on/off flag, passed unchanged to the repository when saved.
 */
package com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation

data class AutomaticTranslationInput(val isAutomaticTranslationActivated: Boolean)
