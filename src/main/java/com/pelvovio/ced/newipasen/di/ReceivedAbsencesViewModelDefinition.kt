/*
 * Builds a ReceivedAbsencesViewModel by resolving one LoadToken from the Koin scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceivedAbsencesViewModelDefinition : (Scope, DefinitionParameters) -> ReceivedAbsencesViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReceivedAbsencesViewModel {
        val loadToken: LoadToken = scope.get()
        // The LoadToken is passed under the constructor parameter name getCookieImage. Renaming
        // either side breaks this named argument at compile time.
        return ReceivedAbsencesViewModel(getCookieImage = loadToken)
    }

}
