/*
 * Parcelable UI state for the past-tutorship list; its single PastTutorship case holds the
 * tutorships to show and defaults to an empty list.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

import kotlinx.parcelize.Parcelize

sealed class PastTutorshipViewState : Parcelable {

    @Parcelize
    data class PastTutorship(
        var data: List<TutorshipViewEntity> = emptyList()
    ) : PastTutorshipViewState()

}
