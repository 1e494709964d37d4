/*
 * Converts between domain textbook data and TextBookViewEntity.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks.model

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenInput
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBooksBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness

/**
 * Copies each domain textbook field by field. Color comes from the first subject color whose
 * subject matches, or null if none matches, and the adapter then shows gray.
 */
fun TextBooksBusiness.toPresentation(colors: SubjectColorBusiness): List<TextBookViewEntity> =
    data.map {
        TextBookViewEntity(
            it.idBook, it.subject, it.title, it.publisher, it.url,
            it.licenseCode, it.idBookEnrollment,
            colors.data.find { color -> color.subject == it.subject }?.color
        )
    }

/**
 * A null idBookEnrollment is sent as -1.
 */
fun TextBookViewEntity.toInput(enrollment: String) = GetTextbookTokenInput(
    enrollment = enrollment,
    idBook = idBook,
    idBookEnrollment = idBookEnrollment ?: -1
)
