/*
 * Result of the observation use case, Serializable together with each ObservationBusiness element
 * it holds.
 */
package com.pelvovio.ced.domain.operations.student.observations

import java.io.Serializable

data class ObservationListBusiness (
    val observations: List<ObservationBusiness>
) : Serializable
