/*
 * Holds the chosen language as a free-form string, not checked here.
 */
package com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage

data class SelectedLanguageInput(val selectedLanguage: String)
