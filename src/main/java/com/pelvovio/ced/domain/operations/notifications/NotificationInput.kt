/*
 * Input for the check, delete and register use cases; only user lacks a default.
 */
package com.pelvovio.ced.domain.operations.notifications

data class NotificationInput (
    var user : String,
    var aplication: String = "1",
    val model: String = "",
    val x1: String = "YOUR_X1_SECRET",
    val x2: String = "YOUR_X2_SECRET",
    val type: String = "ANDROID"
    )
