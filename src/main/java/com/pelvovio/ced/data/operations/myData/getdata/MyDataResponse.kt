package com.pelvovio.ced.data.operations.myData.getdata

/**
 * The user's details are nested under the data key.
 */
data class MyDataResponse(
  var data: DataResponse
)
