/*
 * Maps domain evaluable subjects to view entities. Each subject gets the color of the first entry
 * in the supplied color data whose subject equals its name. The list mapper hands each item to the
 * single-item mapper, so both follow one lookup rule.
 */
@file:JvmName("EvaluableSubjectViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsDataBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness

/**
 * Keeps the order of data, and empty data gives an empty list.
 */
fun EvaluableSubjectsDataBusiness.toPresentation(colors: SubjectColorBusiness): EvaluableSubjectViewEntity =
    EvaluableSubjectViewEntity(data.map { it.toPresentation(colors) }.toList())

// Subjects without an assigned color fall back to gray
fun EvaluableSubjectBusiness.toPresentation(colors: SubjectColorBusiness): EvaluableSubjectItemViewEntity =
    EvaluableSubjectItemViewEntity(subject,
        colors.data.find { it.subject == subject }?.color ?: android.R.color.darker_gray)
