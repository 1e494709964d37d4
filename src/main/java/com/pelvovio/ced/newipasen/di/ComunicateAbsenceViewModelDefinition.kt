/*
 * Acts as a Koin-style definition function that constructs a ComunicateAbsenceViewModel.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.comunicateabsence.ComunicateAbsenceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComunicateAbsenceViewModelDefinition :
    Function2<Scope, DefinitionParameters, ComunicateAbsenceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ComunicateAbsenceViewModel {
        // Each of the two scope.get() calls resolves the type the constructor expects at that
        // position, and resolution fails if no definition exists.
        return ComunicateAbsenceViewModel(scope.get(), scope.get())
    }
}
