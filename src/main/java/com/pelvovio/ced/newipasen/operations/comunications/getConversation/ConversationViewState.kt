/*
 * Models the conversation screen's UI state as three Parcelable variants: messages with loading,
 * empty and error flags and an optional student selection, tags with the same flags, and
 * translation settings. The defaults give an idle state with no data.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class ConversationViewState : Parcelable {
    @Parcelize
    data class Conversation(
        var error: String = "",
        var data: List<@RawValue ConversationMessageBusiness> = emptyList(),
        var emptyState: Boolean = false,
        var loading: Boolean = false,
        var studentListViewEntity: StudentListViewEntity? = null
    ) : ConversationViewState()


    @Parcelize
    data class Tags(
        var error: String = "",
        var data: List<TagViewEntity> = emptyList(),
        var emptyState: Boolean = false,
        var loading: Boolean = false
    ) : ConversationViewState()

    @Parcelize
    data class Translate(
        var success: Boolean = false,
        var selectedLanguage: String? = null,
        var automaticTranslationEnabled: Boolean = false
    ) : ConversationViewState()
}
