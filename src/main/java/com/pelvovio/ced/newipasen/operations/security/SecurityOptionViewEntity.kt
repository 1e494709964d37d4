/*
 * Security option row data whose type selects the navigation in onClickItem.
 */
package com.pelvovio.ced.newipasen.operations.security

data class SecurityOptionViewEntity(var key: String = "",
                                    var value: String = "",
                                    var type: Int = 0) {
}
