/*
 * Turns raw StudentProfileBusiness sections into the flat list that the profile screen shows. Each
 * row is read as a label at index 0 and a value at index 1, so a row with fewer than two entries
 * throws. Labels are matched by substring against the StudentProfileViewEntity constants. The
 * first section yields one PERSONAL entry with age and birthdate, followed by a TITLE entry. Every
 * section titled with "Tutores" then adds one ROW entry per named tutor. Empty data returns an
 * empty list.
 */
@file:JvmName("StudentProfileViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.profile

import com.pelvovio.ced.domain.operations.student.profile.StudentProfileBusiness

fun StudentProfileBusiness.toPresentation(): List<StudentProfileViewEntity> {
    val list = mutableListOf<StudentProfileViewEntity>()
    val personalDataList =
        PersonalDataViewEntity()
    if(this.data.isEmpty()) {
        return list
    }
    for (row in this.data[0].items) {
        // Age and date are looked up only in the first section; when several rows match, the last
        // one wins.
        if (row[0].contains(StudentProfileViewEntity.AGE)) {
            personalDataList.age = row[1]
        }
        if (row[0].contains(StudentProfileViewEntity.DATE)) {
            personalDataList.birthdate = row[1]
        }
    }
    list.add(
        StudentProfileViewEntity(
            viewType = StudentProfileViewEntity.PERSONAL,
            student = personalDataList
        )
    )
    list.add(StudentProfileViewEntity(viewType = StudentProfileViewEntity.TITLE))
    var contProfile = 0
    for (section in this.data) {
        var itemTutor = StudentProfileViewEntity()
        // A section with a null title compares as null, not true, so it is skipped.
        if (section.section?.contains(StudentProfileViewEntity.TUTORS) == true) {
            contProfile = 0
            for (row in section.items) {
                if (row[0].contains(StudentProfileViewEntity.TUTOR) &&
                    row[1].isNotEmpty()
                ) {
                    // A "Tutor" row that follows any earlier row closes the current entry and
                    // starts a new one. contProfile is reset for each tutor section, so it counts
                    // rows within the current section.
                    if (contProfile != 0) {
                        itemTutor.viewType = StudentProfileViewEntity.ROW
                        list.add(itemTutor)
                        itemTutor = StudentProfileViewEntity()
                    }
                    itemTutor.legalTutorName = row[1]
                } else if (row[0].contains(StudentProfileViewEntity.EMAIL_S) &&
                    row[1].isNotEmpty()
                ) {
                    itemTutor.email = row[1]
                } else if (row[0].contains(StudentProfileViewEntity.EMERGENCY) &&
                    row[1].isNotEmpty()
                ) {
                    itemTutor.emergencyTelephone = row[1]
                } else if (row[0].contains(StudentProfileViewEntity.TELEPHONE_S) &&
                    row[1].isNotEmpty()
                ) {
                    itemTutor.telephone = row[1]
                }
                // Every row is counted, including rows that matched no label. As a result, any
                // tutor row that is not first in its section flushes the open entry, even one
                // without a name.
                contProfile++
            }
            itemTutor.viewType = StudentProfileViewEntity.ROW
            // The last open entry is added only when it has a tutor name. Otherwise, if the list
            // still holds only PERSONAL and TITLE (size 2), the TITLE at index 1 is removed. For
            // example, a single tutors section whose only row is a telephone leaves just the
            // PERSONAL entry.
            if (itemTutor.legalTutorName.isNullOrEmpty()) {
                if (list.size == 2) {
                    list.removeAt(1)
                }
            } else {
                list.add(itemTutor)
            }
        }
    }
    return list
}
