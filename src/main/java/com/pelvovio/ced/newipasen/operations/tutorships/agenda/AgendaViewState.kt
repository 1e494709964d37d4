/*
 * Holds the agenda screen state as a parcelable sealed type whose only variant carries the
 * tutorship list plus loading and success flags.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import kotlinx.parcelize.Parcelize

sealed class AgendaViewState : Parcelable {

    @Parcelize
    data class TutorshipList(
        var tutorshipList: List<TutorshipViewEntity> = emptyList(),
        var loading: Boolean = false,
        var success: Boolean = false

    ) : AgendaViewState()

}
