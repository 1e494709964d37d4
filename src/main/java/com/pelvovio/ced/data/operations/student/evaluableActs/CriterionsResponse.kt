/*
 * Holds a nullable integer screen code with its nullable description.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

/**
 * Equality and hashing compare both fields, which stay reassignable.
 */
data class CriterionsResponse (

    var screen_code: Int?,
    var description: String?
)
{
}
