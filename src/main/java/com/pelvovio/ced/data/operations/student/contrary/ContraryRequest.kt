/*
 * Carries the enrollment identifier that the repository sends to the remote data source.
 */
package com.pelvovio.ced.data.operations.student.contrary

data class ContraryRequest(
    val enrollment: String
)
