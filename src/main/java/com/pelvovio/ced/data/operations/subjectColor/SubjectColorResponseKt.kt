/*
 * Converts subject color data between storage responses and domain business models in both
 * directions, item by item, copying subject and color unchanged so a round trip keeps list order.
 */
@file:JvmName("SubjectColorResponseKt")

package com.pelvovio.ced.data.operations.subjectColor

import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorItemBusiness

fun SubjectColorResponse.toDomain() = SubjectColorBusiness(data = data.map { it.toDomain() })

fun SubjectColorItemResponse.toDomain() =
    SubjectColorItemBusiness(subject = subject, color = color)

fun SubjectColorBusiness.toData() = SubjectColorResponse(data = data.map { it.toData() })

fun SubjectColorItemBusiness.toData() =
    SubjectColorItemResponse(subject = subject, color = color)
