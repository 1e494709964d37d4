/*
 * Defines the Parcelable view states for a student list screen: list data with message headers and
 * loading and success flags, an optional token image string, and a card display setting.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.home.HomeMessagesDataViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import kotlinx.parcelize.Parcelize

sealed class PasenLiteStudentListViewState: Parcelable {

    /**
     * Every field is a var with a default, so an instance can be made with no arguments and then
     * changed in place.
     */
    @Parcelize
    data class ListState(
        var messagesHeader: List<HomeMessagesDataViewEntity> = emptyList(),
        var data: List<EnrollmentViewEntity> = emptyList(),
        var loading: Boolean = false,
        var success: Boolean = false
    ): Parcelable, PasenLiteStudentListViewState()

    @Parcelize
    data class CookieState(
        var tokenImage: String? = null
    ): Parcelable, PasenLiteStudentListViewState()

    @Parcelize
    data class SettingsState(
        var displayCard: Boolean = false
    ): Parcelable, PasenLiteStudentListViewState()
}
