/*
 * Converts the domain authorization list and its items into presentation entities, copying each
 * field unchanged.
 */
@file:JvmName("AuthListViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListItemBusiness

fun AuthListBusiness.toPresentation(): AuthListViewEntity =
    AuthListViewEntity(data = data.map { it.toPresentation() })

/**
 * The arguments are positional, so they must follow the constructor's order. Swapping two String
 * fields would still compile but would put values in the wrong fields.
 */
fun AuthListItemBusiness.toPresentation(): AuthListItemViewEntity =
    AuthListItemViewEntity(
        signature,
        motive,
        signaturePeriod,
        aluatpro,
        aluatprotut,
        signatureDate,
        hasAmount,
        amount
    )
