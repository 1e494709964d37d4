/*
 * Holds one textbook entry from the server; strings default to empty, idBookEnrollment to null.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

data class TextBookItemResponse(
    var idBook: String = "",
    var subject: String = "",
    var title: String = "",
    var publisher: String = "",
    var url: String = "",
    var licenseCode: String = "",
    var idBookEnrollment: Int? = null
)
