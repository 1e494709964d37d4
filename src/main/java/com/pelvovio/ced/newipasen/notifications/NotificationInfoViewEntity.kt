/*
 * Decoded notification payload, made Serializable so the whole object can travel as an Intent
 * extra.
 */
package com.pelvovio.ced.newipasen.notifications

import java.io.Serializable

data class NotificationInfoViewEntity(
    val tipo_notificacion : String,
    val x_matricula: String?,
    val x_acteva: String?,
    val x_convcentro: String?,
    val url: String?
):Serializable
