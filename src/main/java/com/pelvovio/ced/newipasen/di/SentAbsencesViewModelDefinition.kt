/*
 * Builds a SentAbsencesViewModel with the DeleteSentAbsence operation resolved from the Koin
 * scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsence
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SentAbsencesViewModelDefinition : (Scope, DefinitionParameters) -> SentAbsencesViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SentAbsencesViewModel {
        // The lookup uses only the DeleteSentAbsence type. The variable name plays no part in
        // which definition is found.
        val deleteSentAbsence: DeleteSentAbsence = scope.get()
        return SentAbsencesViewModel(deleteSentAbsence = deleteSentAbsence)
    }

}
