/*
 * Constructs the TranslateConfigViewModel, which both reads and writes translation settings. It
 * resolves the save and load use cases for the chosen language and for the automatic translation
 * setting from the Koin scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguage
import com.pelvovio.ced.newipasen.translate.config.TranslateConfigViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val TranslateConfigViewModelDefinition: Function2<Scope, DefinitionParameters, TranslateConfigViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        TranslateConfigViewModel(
            scope.get(SaveSelectedLanguage::class, null, null),
            scope.get(LoadSelectedLanguage::class, null, null),
            scope.get(SaveAutomaticTranslation::class, null, null),
            scope.get(LoadAutomaticTranslation::class, null, null)
        )
    }
