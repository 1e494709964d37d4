package com.pelvovio.ced.domain.operations.student.textbooks

/**
 * This sealed classes represent all possible errors of TextBooks.
 */
sealed class TextBooksError
