/*
 * Adds subject names that have no colour yet to a SubjectColorBusiness, assigning colours from
 * ColorsEnum.SUBJECTS in order. Existing entries keep their colours, and the new list replaces
 * data in one step.
 */
@file:JvmName("ColorsEnumKt")

package com.pelvovio.ced.newipasen.operations

import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorItemBusiness

fun SubjectColorBusiness.updateAssignment( subjects: List<String>) {
    val currentAssignments = this.data.toMutableList()

    // Eliminate duplicates
    val uniqueSubjects = subjects.toSet()

    // toSet keeps the first-seen order of the names. Each new subject takes the colour at the
    // current list size, so with 9 existing entries the next subject wraps to SubjectsColor0.
    uniqueSubjects.forEach { subject ->
        if (currentAssignments.firstOrNull { it.subject == subject } == null) {
            val newItem = SubjectColorItemBusiness(
                subject = subject,
                color = ColorsEnum.SUBJECTS.getColor(currentAssignments.size)
            )
            currentAssignments.add(newItem)
        }
    }

    this.data = currentAssignments
}
