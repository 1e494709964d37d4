/*
 * Serializable holder of one conduct text, listed inside a ContraryBusiness record.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import java.io.Serializable

data class ConductBusiness(

    var conduct: String = ""

) : Serializable
