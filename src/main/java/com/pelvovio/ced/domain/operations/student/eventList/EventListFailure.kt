/*
 * Failure type for the event list lookup; its only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.student.eventList

import com.pelvovio.ced.domain.RepositoryFailure

sealed class EventListFailure {
    data class Repository(val error : RepositoryFailure) : EventListFailure()
}
