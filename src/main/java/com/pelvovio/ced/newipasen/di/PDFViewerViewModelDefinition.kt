/*
 * Koin definition that creates a PDFViewerViewModel with an empty constructor call, so it draws
 * nothing from the scope and each call yields a new instance.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.pdfviewer.PDFViewerViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PDFViewerViewModelDefinition : Function2<Scope,DefinitionParameters, PDFViewerViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): PDFViewerViewModel {
        return PDFViewerViewModel(
        )
    }
}
