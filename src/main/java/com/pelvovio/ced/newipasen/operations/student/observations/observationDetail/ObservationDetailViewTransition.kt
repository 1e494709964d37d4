/*
 * Declares an empty sealed base for observation detail transitions, whose subclasses must sit in
 * this package and module.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

sealed class ObservationDetailViewTransition
