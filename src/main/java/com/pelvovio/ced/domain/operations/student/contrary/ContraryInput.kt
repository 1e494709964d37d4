/*
 * Wraps the enrollment string passed as the contrary lookup's only input.
 */
package com.pelvovio.ced.domain.operations.student.contrary

data class ContraryInput(val enrollment: String)
