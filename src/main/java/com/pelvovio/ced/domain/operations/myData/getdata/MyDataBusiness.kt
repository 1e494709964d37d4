/*
 * Personal data record; every field, birth_date included, is a nullable String that defaults to
 * null.
 */
package com.pelvovio.ced.domain.operations.myData.getdata

data class MyDataBusiness(
	var name: String? = null,
	var document: String? = null,
	var address: String? = null,
	var municipality: String? = null,
	var pronvincie: String? = null,
	var email: String? = null,
	var tlf: String? = null,
	var birth_date: String? = null
)
