/*
 * Converts textbook business data into view entities, taking each book's color from the first
 * subject-color entry whose subject equals the book's subject.
 */
@file:JvmName("TextBookItemItemViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.textbooks

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBooksBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness

/**
 * A book with no matching subject gets an explicit null color, which overrides the entity's
 * default.
 */
fun TextBooksBusiness.toPresentation(colors: SubjectColorBusiness): List<TextBookItemItemViewEntity> {
	val entity = mutableListOf<TextBookItemItemViewEntity>()
	// Empty data skips the loop, so an empty list is returned.
	this.data.takeIf { it.isNotEmpty() }?.let { item ->
		item.forEach { business ->
			entity.add(
				TextBookItemItemViewEntity(
					business.idBook,
					business.subject,
					business.title,
					business.publisher,
					business.url,
					colors.data.firstOrNull { it.subject == business.subject }?.color
				)
			)
		}
	}
	return entity
}
