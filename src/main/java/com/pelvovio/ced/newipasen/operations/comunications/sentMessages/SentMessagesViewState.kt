/*
 * Defines the two screen states of the sent-messages list, both Parcelable so they can be saved in
 * a Bundle. One holds the message list with its success, loading and empty flags. The other holds
 * a student list.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import android.os.Parcelable

import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity

import kotlinx.parcelize.Parcelize

sealed class SentMessagesViewState : Parcelable {
    // States that have to be saved are parcelable.
    @Parcelize
    data class SentMessages(
        var success: Boolean = false,
        var data: List<SentItemMessageBusiness>? = null,
        var loading: Boolean = false,
        var emptyState: Boolean = false
    ) : SentMessagesViewState(), Parcelable

    @Parcelize
    data class StudentList(
        var data: StudentListViewEntity? = null
    ) : SentMessagesViewState(), Parcelable
}
