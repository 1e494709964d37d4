/*
 * Wraps the server's list of textbook entries, empty by default.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

data class TextBooksResponse (
    var data: List<TextBookItemResponse> = listOf()
)
