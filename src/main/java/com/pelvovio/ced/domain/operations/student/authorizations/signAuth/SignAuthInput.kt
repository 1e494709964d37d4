/*
 * Parameters for signing; every field has a default of a blank string or false.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.signAuth

data class SignAuthInput(
    val aluatpro:String = "",
    val comments:String = "",
    val signature:Boolean = false,
    val aluatprotut: String = ""
)
