/*
 * Serializable holder for one attachment's name, url and type, each defaulting empty.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

import java.io.Serializable

data class AttachementBusiness (
    var attachmentsName: String = "",
    var url: String = "",
    var type: String = "",
) : Serializable
