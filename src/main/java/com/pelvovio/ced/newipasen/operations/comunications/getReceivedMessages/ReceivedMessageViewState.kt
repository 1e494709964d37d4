/*
 * Defines the two screen states as Parcelable classes: one holds a message list with error text
 * and empty and loading flags, the other holds an optional student list.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.os.Parcelable

import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class ReceivedMessageViewState : Parcelable {
    @Parcelize
    data class ReceivedMessages(
        var error: String = "",
        var data: List<@RawValue ReceivedItemMessageBusiness> = emptyList(),
        var emptyState: Boolean = false,
        var loading: Boolean = false
    ) : ReceivedMessageViewState()

    @Parcelize
    data class StudentList(
        var data: StudentListViewEntity? = null
    ) : ReceivedMessageViewState()
}
