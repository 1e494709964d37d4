/*
 * Describes the tutorship screen's state; being Parcelable, it can be stored in a Bundle and
 * restored.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StudentTutorshipViewState: Parcelable {
    @Parcelize
    data class Tutorship (
        var success: Boolean = false,
        var data: List<TutorshipItemViewEntity> = listOf(),
        var emptyState: Boolean = false,
        var loading: Boolean = false
    ): StudentTutorshipViewState()
}
