/*
 * Holds the channel id and name, the push data field keys, and the Intent extra names MainActivity
 * receives on a notification tap.
 */
package com.pelvovio.ced.newipasen.notifications

const val KEY_DEFAULT_NOTIFICATION_CHANNEL_ID = "juntaAndalucia"
const val KEY_NOTIFICATION_TITLE_CONFIG_CHANNEL_ID = "iPasen"
const val KEY_ENLACE = "enlace"
const val KEY_MESSAGE = "message"
const val KEY_EXTRA_CONFIG_PENDING_INTENT = "notify"
const val KEY_EXTRA_NOTIFICATION_SCREEN_CONFIG = "screen_go"
const val KEY_EXTRA_NOTIFICATION_ENROLLMENT_CONFIG = "enrollment"
