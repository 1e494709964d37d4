/*
 * Builds ReceivedAbsenceDetailViewModel for Koin, resolving its only dependency,
 * deleteJustificationAbsence, by parameter type with get() when invoked.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail.ReceivedAbsenceDetailViewModel
import org.koin.core.definition.Definition

internal val ReceivedAbsenceDetailViewModelDefinition: Definition<ReceivedAbsenceDetailViewModel> = {
    ReceivedAbsenceDetailViewModel(
        deleteJustificationAbsence = get()
    )
}
