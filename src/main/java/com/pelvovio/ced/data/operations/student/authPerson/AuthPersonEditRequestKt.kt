/*
 * Converts an AuthPersonEditInput into the request body that editAuthPerson posts.
 */
@file:JvmName("AuthPersonEditRequestKt")

package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditInput

/**
 * Arguments are positional, so their order must match the AuthPersonEditRequest constructor.
 */
fun AuthPersonEditInput.toDomain() =
    AuthPersonEditRequest(
        this.token,
        this.name,
        this.lastname,
        this.secondlastname,
        this.typeid,
        this.id,
        this.tlf,
        this.enrollment,
        this.delete
    )
