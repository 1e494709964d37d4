/*
 * Events sent apart from the view state. The only case carries the repository error from a failed
 * load.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkCompetencesViewTransition {

    data class OnMarkCompetencesError(val error: RepositoryFailure) : MarkCompetencesViewTransition()

}
