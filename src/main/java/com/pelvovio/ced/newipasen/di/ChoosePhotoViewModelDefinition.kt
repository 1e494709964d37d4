/*
 * Builds a ChoosePhotoViewModel by resolving two dependencies from the Koin Scope and ignores the
 * DefinitionParameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.choosephoto.ChoosePhotoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChoosePhotoViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChoosePhotoViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChoosePhotoViewModel {
        // Both types are inferred from the constructor's parameters, not from argument order.
        return ChoosePhotoViewModel(scope.get(), scope.get())
    }
}
