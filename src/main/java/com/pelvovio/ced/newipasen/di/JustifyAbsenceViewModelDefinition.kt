/*
 * Builds JustifyAbsenceViewModel for Koin. justifyAbsence, getJustificationReasons and fileManager
 * are each resolved by parameter type through get() in the running scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.justifyabsence.JustifyAbsenceViewModel
import org.koin.core.definition.Definition

internal val JustifyAbsenceViewModelDefinition: Definition<JustifyAbsenceViewModel> = {
    JustifyAbsenceViewModel(
        justifyAbsence = get(),
        getJustificationReasons = get(),
        fileManager = get()
    )
}
