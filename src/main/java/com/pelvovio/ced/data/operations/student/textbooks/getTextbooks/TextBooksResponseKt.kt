/*
 * Converts a parsed textbook list response into the domain TextBooksBusiness. Each entry is copied
 * field by field into a TextBookItemItemBusiness, keeping list order and passing a null
 * idBookEnrollment through unchanged.
 */
@file:JvmName("TextBooksResponseKt")

package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBookItemItemBusiness
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBooksBusiness

fun TextBooksResponse.toDomain(): TextBooksBusiness = TextBooksBusiness(
    data = data.map {
        TextBookItemItemBusiness(
            idBook = it.idBook,
            subject = it.subject,
            title = it.title,
            publisher = it.publisher,
            url = it.url,
            licenseCode = it.licenseCode,
            idBookEnrollment = it.idBookEnrollment
        )
    }
)
