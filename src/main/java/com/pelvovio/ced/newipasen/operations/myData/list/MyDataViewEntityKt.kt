/*
 * Maps a MyDataBusiness to a MyDataViewEntity, passing its five fields positionally in constructor
 * order.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

import com.pelvovio.ced.domain.operations.myData.getdata.MyDataBusiness

fun MyDataBusiness.toPresentation(): MyDataViewEntity {

    return MyDataViewEntity(
        name,
        document,
        email,
        tlf,
        birth_date
    )
}
