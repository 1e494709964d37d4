/*
 * Two parcelable states for the main screen: one records whether old credentials were saved, the
 * other holds the student list to show.
 */
package com.pelvovio.ced.newipasen

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import kotlinx.parcelize.Parcelize

sealed class MainActivityViewState : Parcelable {
    @Parcelize
    data class CredentialsViewState(var oldCredentials: Boolean? = false) : MainActivityViewState()

    @Parcelize
    data class ListStudent(
        var studentListViewEntity: StudentListViewEntity? = null
    ) : MainActivityViewState()
}
