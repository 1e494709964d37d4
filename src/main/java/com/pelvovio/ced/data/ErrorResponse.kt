/*
 * Error payload pairing optional two-factor token data with State error entries.
 */
package com.pelvovio.ced.data

data class ErrorResponse(val data:Token2FADTO?, val errors:List<State>){
}
