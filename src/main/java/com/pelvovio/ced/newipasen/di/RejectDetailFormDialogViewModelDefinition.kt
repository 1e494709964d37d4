/*
 * Koin definition that returns a new RejectDetailFormDialogViewModel with no dependencies, so the
 * scope and definition parameters it is handed are never read.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm.RejectDetailFormDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RejectDetailFormDialogViewModelDefinition : (Scope, DefinitionParameters) -> RejectDetailFormDialogViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RejectDetailFormDialogViewModel {
        return RejectDetailFormDialogViewModel()
    }
}
