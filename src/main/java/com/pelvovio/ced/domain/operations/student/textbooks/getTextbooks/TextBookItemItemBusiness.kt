/*
 * Mutable holder for one textbook entry; every field has a default, so an instance can be built
 * empty.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks

data class TextBookItemItemBusiness(
    var idBook: String = "",
    var subject: String = "",
    var title: String = "",
    var publisher: String = "",
    var url: String = "",
    var licenseCode: String = "",
    var idBookEnrollment: Int? = null
)
