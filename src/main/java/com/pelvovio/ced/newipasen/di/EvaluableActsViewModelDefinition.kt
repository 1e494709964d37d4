/*
 * Builds EvaluableActsViewModel for Koin from five dependencies. Each is resolved with get() by
 * the type of its named constructor parameter.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewModel
import org.koin.core.definition.Definition

/**
 * All five types must be bound in the scope, or get() throws here.
 */
internal val EvaluableActsViewModelDefinition: Definition<EvaluableActsViewModel> = {
    EvaluableActsViewModel(
        getEvaluableActivitiesFromAllTerms = get(),
        getEvaluableSubjects = get(),
        getSubjectColor = get(),
        setSubjectColor = get(),
        getTermsList = get()
    )
}
