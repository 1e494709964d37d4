@file:JvmName("StudentProfileResponseKt")

package com.pelvovio.ced.data.operations.student.profile

import com.pelvovio.ced.domain.operations.student.profile.StudentProfileBusiness

/**
 * To domain student profile business.
 *
 * @return the student profile business
 */
fun StudentProfileResponse.toDomain() : StudentProfileBusiness =
    StudentProfileBusiness(this.data.map { it.toDomain() })
