/*
 * Lists the mark detail screen's navigation events, which is only the move to competences.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

sealed class MarkDetailViewTransition {
    object GoToCompetences: MarkDetailViewTransition()
}
