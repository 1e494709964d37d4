/*
 * Builds EvaluableActDetailViewModel for Koin, resolving its single getCookieImage dependency by
 * type with get() from the running scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.EvaluableActDetailViewModel
import org.koin.core.definition.Definition

internal val EvaluableActDetailViewModelDefinition: Definition<EvaluableActDetailViewModel> = {
    EvaluableActDetailViewModel(
        getCookieImage = get()
    )
}
