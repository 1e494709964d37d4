/*
 * Models the student menu screen as one of four parcelable states; each data class has mutable
 * fields that default to not loading and no data, so any state can be built empty.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when expression over a state must handle all four subclasses or add an else branch.
 */
sealed class StudentMenuViewState : Parcelable {
    @Parcelize
    data class InitProfile (
        var initBack: Boolean = false,
        var enrrolment: String? = null
    ) : StudentMenuViewState()

    /**
     * Absence and schedule lists stay null until set, but the personalization list starts empty
     * rather than null.
     */
    @Parcelize
    data class StudentProfile (
        var loading: Boolean = false,
        var absencesData: List<ReceivedAbsencesViewEntity>? = null,
        var scheduleData: List<StudentOptionScheduleViewEntity>? = null,
        var enrrolment : String? = null,
        var sectionPersonalization: List<StudentSectionPersonalizationItemViewEntity> = emptyList()
    ) : StudentMenuViewState()

    @Parcelize
    data class UpdatePhoto (
        var loading: Boolean = false,
        var studentList: StudentListViewEntity? = null
    ) : StudentMenuViewState()

    /**
     * Carries only a token string, which is null when none is given.
     */
    @Parcelize
    data class CookieState (
        var tokenImage: String? = null
    ) : StudentMenuViewState()
}
