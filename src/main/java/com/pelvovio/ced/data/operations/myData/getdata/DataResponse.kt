/*
 * Holds the user profile fields read from a response's data object, each a nullable string
 * defaulting to null.
 */
package com.pelvovio.ced.data.operations.myData.getdata

data class DataResponse (
  var name: String? = null,
  var document: String? = null,
  var address: String? = null,
  var municipality: String? = null,
  var pronvincie: String? = null,
  var email: String? = null,
  var tlf: String? = null,
  var birthdate: String? = null
)
