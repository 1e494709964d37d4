/*
 * Domain value holding the selected language as a plain string.
 */
package com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage

data class SelectedLanguageBusiness(
    val selectedLanguage: String
)
