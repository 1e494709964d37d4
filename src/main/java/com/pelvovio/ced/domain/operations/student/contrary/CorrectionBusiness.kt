/*
 * Holds a single correction text, Serializable, defaulting to an empty string.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import java.io.Serializable

data class CorrectionBusiness (
    var correction : String = ""
) : Serializable
