/*
 * Wraps the list of textbook entries returned by the fetch; the list defaults to empty.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks

data class TextBooksBusiness(
    var data: List<TextBookItemItemBusiness> = listOf()
)
