/*
 * Maps every entry in data to a list row with one shared color, returning a mutable list.
 */
@file:JvmName("ContraryViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import com.pelvovio.ced.domain.operations.student.contrary.ContraryDataBusiness

fun ContraryDataBusiness.toPresentation(color: Int) = this.data.map { contrary ->
    contrary.toPresentation(color)
}.toMutableList()
