/*
 * Has no subtypes, so the view model has no transitions to emit.
 */
package com.pelvovio.ced.newipasen.operations.student.deletejustification

sealed class NoEditableJustificationViewTransition {
}
