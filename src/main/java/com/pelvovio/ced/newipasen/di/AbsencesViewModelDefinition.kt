/*
 * Builds an AbsencesViewModel from the Koin scope. It resolves its two absence operations by type
 * and passes them to the constructor as named arguments.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsences
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsences
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AbsencesViewModelDefinition : (Scope, DefinitionParameters) -> AbsencesViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AbsencesViewModel {
        // Both lookups run before the constructor is called. If either type has no definition in
        // the scope, get throws and no view model is created.
        val getMyAbsences: GetMyAbsences = scope.get()
        val getSentAbsences: GetSentAbsences = scope.get()
        return AbsencesViewModel(
            getMyAbsences = getMyAbsences,
            getSentAbsences = getSentAbsences
        )
    }

}
