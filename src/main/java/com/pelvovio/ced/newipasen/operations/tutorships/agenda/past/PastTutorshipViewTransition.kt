/*
 * Navigation events of the past-tutorship list; the one case carries the tutorship to open in
 * detail.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

sealed class PastTutorshipViewTransition {
    data class OnGoToTutorshipDetail(
        val item: TutorshipViewEntity
    ): PastTutorshipViewTransition()
}
