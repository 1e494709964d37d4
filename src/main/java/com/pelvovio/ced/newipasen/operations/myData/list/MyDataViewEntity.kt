package com.pelvovio.ced.newipasen.operations.myData.list

/**
 * The user's details as shown on the my data screen. Any field may be null.
 */
data class MyDataViewEntity(
    val name: String?,
    val document: String?,
    val email: String?,
    val tlf: String?,
    val birth_date: String?
)
