/*
 * Flattens the wrapped token payload into TextbookTokenBusiness, copying url, parameters and
 * idBookEnrollment unchanged.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.TextbookTokenBusiness

fun TextbookTokenResponse.toDomain(): TextbookTokenBusiness =
    TextbookTokenBusiness(
        url = data.url, parameters = data.parameters, idBookEnrollment = data.idBookEnrollment
    )
