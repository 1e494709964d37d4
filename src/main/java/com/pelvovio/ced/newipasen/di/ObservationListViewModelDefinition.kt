/*
 * Builds ObservationListViewModel for Koin. getObservationList and the subject colour getter and
 * setter are each resolved separately by parameter type with get().
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.observations.observationList.ObservationListViewModel
import org.koin.core.definition.Definition

internal val ObservationListViewModelDefinition: Definition<ObservationListViewModel> = {
    ObservationListViewModel(
        getObservationList = get(),
        getSubjectColor = get(),
        setSubjectColor = get()
    )
}
