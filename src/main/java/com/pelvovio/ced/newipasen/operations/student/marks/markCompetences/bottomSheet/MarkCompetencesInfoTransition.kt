package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet

/**
 * Transitions for the info sheet; this sealed class declares no subtypes.
 */
sealed class MarkCompetencesInfoTransition
