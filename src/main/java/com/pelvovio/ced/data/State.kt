/*
 * One error entry: a status and an optional detail text.
 */
package com.pelvovio.ced.data

data class State(val status:String, val detail:String?) {
}
