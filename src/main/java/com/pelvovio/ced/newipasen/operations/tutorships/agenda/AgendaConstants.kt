/*
 * Short string codes for the agenda states pending, canceled, accepted and rejected, each with a
 * DOCENTE and a LEGAL_TUTOR variant.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

object  AgendaConstants{

    const val PENDING_DOCENTE = "PD"
    const val PENDING_LEGAL_TUTOR = "PTL"

    const val CANCELED_DOCENTE = "CD"
    const val CANCELED_LEGAL_TUTOR = "CTL"

    const val ACCEPTED_DOCENTE = "AD"
    const val ACCEPTED_LEGAL_TUTOR = "ATL"

    const val REJECTED_DOCENTE = "RD"
    const val REJECTED_LEGAL_TUTOR = "RTL"

}
