/*
 * Wraps the profile under a data field and converts it to the domain MyDataBusiness.
 */
package com.pelvovio.ced.data.operations.myData.getdata

import com.pelvovio.ced.domain.operations.myData.getdata.MyDataBusiness

data class MyDataResponse(
  var data: DataResponse
)

// Extensions

fun MyDataResponse?.toDomain() : MyDataBusiness {
    /**
     * A null receiver or null data gives all-null fields. The arguments are positional, so their
     * order must match the MyDataBusiness constructor.
     */
    return MyDataBusiness(
        this?.data?.name,
        this?.data?.document,
        this?.data?.address,
        this?.data?.municipality,
        this?.data?.pronvincie,
        this?.data?.email,
        this?.data?.tlf,
        this?.data?.birthdate
    )
}
