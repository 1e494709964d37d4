/*
 * Request for the observation use case, naming the enrollment whose observations are loaded.
 */
package com.pelvovio.ced.domain.operations.student.observations

data class ObservationListInput (
    val enrollment: String,
)
