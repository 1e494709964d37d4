/*
 * Picks a localized greeting string from the device's current hour, with a fixed simple greeting
 * as an alternative.
 */
package com.pelvovio.ced.commons_android

import android.content.Context

import java.util.Calendar

class WelcomeUtils(
    private val context: Context
) {
    companion object {
        const val MORNING_LIMIT = 4
        const val AFTERNOON_LIMIT = 12
        const val NIGHT_LIMIT = 20
    }

    fun getGreeting(applicationContext: Context? = null): String {
        // We get the context
        val activeContext = applicationContext ?: context
        // Night is the default and covers hours 20 to 23 and 0 to 3.
        var welcomePhrase = activeContext.getString(R.string.welcome_night)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // This covers hours 4 through 12. At 12 the next check overrides it, so morning is
        // effectively 4 to 11.
        if (hour in MORNING_LIMIT until AFTERNOON_LIMIT + 1) {
            welcomePhrase = activeContext.getString(R.string.welcome_morning)
        }
        // The range alone reaches 20, but the extra test stops it at 19.
        if (hour in AFTERNOON_LIMIT until NIGHT_LIMIT + 1 && hour < NIGHT_LIMIT) {
            welcomePhrase = activeContext.getString(R.string.welcome_evening)
        }

        return welcomePhrase
    }

    fun getSimpleGreeting(): String {
        return context.getString(R.string.welcome_simple)
    }
}
