/*
 * Sealed, Parcelable view state for the sent-message detail screen: one variant holds translation
 * settings, the other a loading flag and a nullable enrollment list, each with defaults and
 * mutable fields.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import kotlinx.parcelize.Parcelize

sealed class SentMessageDetailViewState : Parcelable {

    @Parcelize
    data class Translate(
        var success: Boolean = false,
        var selectedLanguage : String? = null,
        var automaticTranslationEnabled : Boolean = false
    ): SentMessageDetailViewState()


    @Parcelize
    data class SentMessageDetal(
        var loading: Boolean = false,
        var studentList: List<EnrollmentViewEntity>? = null
    ): SentMessageDetailViewState()

}
