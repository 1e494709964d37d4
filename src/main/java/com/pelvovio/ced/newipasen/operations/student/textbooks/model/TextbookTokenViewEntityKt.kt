/*
 * Maps a domain TextbookTokenBusiness into the Parcelable TextbookTokenViewEntity by copying its
 * url, parameters and idBookEnrollment unchanged, so the token can be passed between screens.
 */
@file:JvmName("TextbookTokenViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.textbooks.model

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.TextbookTokenBusiness

/**
 * Extensiones de mapeo.
 */
fun TextbookTokenBusiness.toPresentation(): TextbookTokenViewEntity {
    return TextbookTokenViewEntity(
            url = url,
            parameters = parameters,
            idBookEnrollment = idBookEnrollment
    )
}
