/*
 * Failure type for personalization storage, with one object case that carries no details.
 */
package com.pelvovio.ced.domain.operations.student.personalization

sealed class StudentPersonalizationFailure {
    object Know : StudentPersonalizationFailure()
}
