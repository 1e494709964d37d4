package com.pelvovio.ced.newipasen.translate.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the view state can be saved in a Bundle and restored; DefaultLanguage is its only
 * subtype.
 */
sealed class TranslateConfigViewState : Parcelable {

    /**
     * Data class that represents the success-state of default language view state
     * @property success Boolean that indicates if the view state is success
     * @property selectedLanguage String that indicates witch is the slected language flag of the view state
     */
    @Parcelize
    data class DefaultLanguage(var success: Boolean = false,
                                var selectedLanguage: String? = null,
                                var automaticTranslationEnabled: Boolean = false,
                                var loading: Boolean = false
    ) : TranslateConfigViewState()

}
