/*
 * Closed set of known mark-list errors; each case is a singleton object, so cases compare by
 * identity.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

sealed class MarkListError {
  object GetMarkListError : MarkListError()
  object SetMarkListError : MarkListError()
  object ClearMarkListError : MarkListError()
}
