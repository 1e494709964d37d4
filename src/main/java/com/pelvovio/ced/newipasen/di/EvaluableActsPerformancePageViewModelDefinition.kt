/*
 * Builds EvaluableActsPerformancePageViewModel for Koin. Its one dependency,
 * getEvaluableActivitiesFromThisTerm, is looked up by parameter type with get() when the lambda
 * runs.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActsPerformancePageViewModel
import org.koin.core.definition.Definition

internal val EvaluableActsPerformancePageViewModelDefinition: Definition<EvaluableActsPerformancePageViewModel> = {
    EvaluableActsPerformancePageViewModel(
        getEvaluableActivitiesFromThisTerm = get()
    )
}
