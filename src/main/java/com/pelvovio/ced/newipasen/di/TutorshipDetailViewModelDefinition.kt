/*
 * Koin definition that builds a TutorshipDetailViewModel from four bindings resolved in the
 * calling scope: ManageTutorship, CancelTutorship, DeleteTutorship and LoadToken.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorship
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorship
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorship
import com.pelvovio.ced.newipasen.operations.tutorships.detail.TutorshipDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TutorshipDetailViewModelDefinition : (Scope, DefinitionParameters) -> TutorshipDetailViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorshipDetailViewModel {
        // The four arguments are positional, so their order must follow the
        // TutorshipDetailViewModel constructor, and a missing binding makes scope.get fail.
        return TutorshipDetailViewModel(
            scope.get<ManageTutorship>(),
            scope.get<CancelTutorship>(),
            scope.get<DeleteTutorship>(),
            scope.get<LoadToken>()
        )
    }
}
