/*
 * Serializable wrapper holding a list of ContraryBusiness records, which is empty by default.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import java.io.Serializable

data class ContraryDataBusiness(

    var data: List<ContraryBusiness> = emptyList()

) : Serializable
