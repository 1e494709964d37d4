/*
 * Root type for transitions handled by the breakdown bottom sheet.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

sealed class AbsencesBreakdownViewTransition
