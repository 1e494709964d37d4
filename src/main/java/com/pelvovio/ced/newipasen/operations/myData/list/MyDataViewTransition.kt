/*
 * Outcomes the my-data list view reacts to: a successful update, or a wrapped error.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

sealed class MyDataViewTransition {
    object OnUpdateMyDataSuccess: MyDataViewTransition()
    class OnManageMyDataError(val error: MyDataErrorViewTransition): MyDataViewTransition()
}
