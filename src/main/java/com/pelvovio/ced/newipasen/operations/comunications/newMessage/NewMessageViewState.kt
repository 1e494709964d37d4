/*
 * Models the states of a new-message screen as a sealed hierarchy: the recipient collectives, the
 * translation language with a loading flag, the attachments, and the send form with its related
 * students. All four variants are @Parcelize data classes, so a state can be written to a Bundle
 * and restored from it. Most fields are var or mutable lists, so a holder can change a state in
 * place rather than copying it.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.recipients.CollectiveViewEntity

import java.io.File

import kotlinx.parcelize.Parcelize

sealed class NewMessageViewState : Parcelable {
    @Parcelize
    data class Recipients(
        var data: List<CollectiveViewEntity> = emptyList()
    ) : NewMessageViewState(), Parcelable

    @Parcelize
    data class Translate(
        var selectedLanguage: String? = null,
        var loading: Boolean = false
    ) : NewMessageViewState(), Parcelable

    /**
     * The three lists are separate, and nothing in this class keeps attachments and
     * attachmentsNameList the same length or in the same order.
     */
    @Parcelize
    data class MessageAttachments(
        var resentAttachments: MutableList<AttachmentFileViewEntity> = mutableListOf(),
        val attachments: MutableList<File> = mutableListOf(),
        val attachmentsNameList: MutableList<String> = mutableListOf() ,
    ) : NewMessageViewState(), Parcelable

    @Parcelize
    data class NewMessage(
        var loading: Boolean = false,
        var relatedStudents: List<RelatedStudentViewEntity> = emptyList()
    ) : NewMessageViewState(), Parcelable



}
