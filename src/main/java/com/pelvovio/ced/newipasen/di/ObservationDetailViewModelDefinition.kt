/*
 * Factory for ObservationDetailViewModel that resolves the selected-language and
 * automatic-translation loaders from the Koin scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.ObservationDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No type is declared here. Kotlin infers (Scope, DefinitionParameters) ->
 * ObservationDetailViewModel, the same Function2 shape the other definitions spell out, so it can
 * be used wherever they are.
 */
val ObservationDetailViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        ObservationDetailViewModel(
            scope.get(LoadSelectedLanguage::class, null, null),
            scope.get(LoadAutomaticTranslation::class, null, null)
        )
    }
