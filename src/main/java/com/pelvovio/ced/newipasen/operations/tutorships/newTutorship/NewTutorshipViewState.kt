/*
 * Describes the new-tutorship screen's state as two parcelable variants: a full form snapshot and
 * a lighter one that carries only the loading flag and the time slots.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity

sealed class NewTutorshipViewState : Parcelable {


    /**
     * Every field is a var and defaults to false, empty or null, so an instance can start blank
     * and be filled in step by step.
     */
    @Parcelize
    data class NewTutorship(
        var loading: Boolean = false,
        var teachers: List<TeacherTutorshipViewEntity> = listOf(),
        var chosenTeacher: TeacherTutorshipViewEntity? = null,
        var availableTimes: List<TimeTutorshipViewEntity> = listOf(),
        var relatedStudents: List<RelatedStudentViewEntity> = listOf(),
    ) : NewTutorshipViewState()

    /**
     * Carries no teachers or students.
     */
    @Parcelize
    data class AvailableTimes(
        var loading: Boolean = false,
        var availableTimes: List<TimeTutorshipViewEntity> = listOf(),
    ) : NewTutorshipViewState()
}
