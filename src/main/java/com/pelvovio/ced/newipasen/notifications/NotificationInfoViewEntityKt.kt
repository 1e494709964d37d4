/*
 * Converts a Base64 link from a push payload into a NotificationInfoViewEntity, logging the raw
 * and decoded text to Crashlytics along the way.
 */
package com.pelvovio.ced.newipasen.notifications

import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvovio.ced.commons.json.MoshiJsonParser

fun decodeNotification(link: String?):  NotificationInfoViewEntity{
    val jsonParser= MoshiJsonParser()
    FirebaseCrashlytics.getInstance().log( "Base64 enviado por servidor $link")
    // A null link, or one that decodes to empty text, yields a placeholder with an empty
    // tipo_notificacion. Base64 errors are not caught here and reach the caller.
    return link?.let {
        val decodedBytes = Base64.decode(it, Base64.DEFAULT)
        val decodedString = String(decodedBytes, Charsets.UTF_8).also { dec ->
            FirebaseCrashlytics.getInstance().log( "Notificacion enviada por servidor $dec")
        }
        if (decodedString.isNotEmpty()) {
            jsonParser.fromJson2(decodedString, NotificationInfoViewEntity::class.java)
        } else{
            NotificationInfoViewEntity("", null, null, null, null)
        }
    } ?: NotificationInfoViewEntity("", null, null, null, null)
}
