/*
 * Holds one authorized person's name, id and phone for a list row.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import java.io.Serializable

data class AuthPersonItemViewEntity(
    var name: String = String.toString(),
    var id: String = String.toString(),
    var tlf: String = String.toString()
) : Serializable
