/*
 * Sends analytics events to Firebase Analytics. trackScreen first calls getInfoAnalytics; once its
 * callback runs, it builds a parameter bundle whether or not the result holds a right value. The
 * bundle is built from a colon-separated screen path split into section keys, an event name with
 * its fixed extra keys, and optional label/value pairs. trackEvent skips that call and sends a
 * bundle with fixed category, action and label keys at once. Both methods write a debug line after
 * sending.
 */
package com.pelvovio.ced.newipasen.base

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.GetInfoAnalytics

/**
 * Holds only the Firebase instance and the info use case, so calls share no state with each other.
 */
class AnalyticsManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val getInfoAnalytics: GetInfoAnalytics
) {
    /**
     * The level value picks how many leading path segments go into ep_section_s1 to ep_section_sN.
     * Any other level adds no section keys. screenParams must split into at least N segments for
     * level sN, otherwise the extras indexing throws IndexOutOfBoundsException.
     */
    fun trackScreen(
        screenParams: String, level: String,
        specificParam: List<String>? = null,
        specificParamLabel: List<String>? = null,
        elementType: String? = null,
        elementLocation: String? = null,
        elementTitle: String? = null,
        eventType: String = "",
        errorType: String? = null,
        typeCenter: String? = null
    ) {
        getInfoAnalytics.invoke(
            Unit
        ) { either ->
            either.toRightValueOrNull()?.let { infoAnalyticsBusiness ->
                val bundle = Bundle()
                val extras = ArrayList<String>()
                var finalEventlAbel = eventType
                when (level) {
                    "ep_section_s2" -> {
                        // With level ep_section_s2, "home:cards" gives s1=home and s2=cards. Any
                        // later segments are not put into a section key.
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])

                    }
                    "ep_section_s3" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        // Only the last section absorbs one extra segment. For example,
                        // "home:cards:detail:visa" gives s3="detail:visa", while
                        // "home:cards:detail" gives s3=detail. A fifth segment would not appear in
                        // any section key.
                        if (extras.size > 3) {
                            bundle.putString("ep_section_s3", "${extras[2]}:${extras[3]}")
                        } else {
                            bundle.putString("ep_section_s3", extras[2])
                        }

                    }
                    "ep_section_s4" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        bundle.putString("ep_section_s3", extras[2])
                        // The same rule as the s3 case, shifted by one segment: a fifth segment is
                        // joined into ep_section_s4 with a colon.
                        if (extras.size > 4) {
                            bundle.putString("ep_section_s4", "${extras[3]}:${extras[4]}")
                        } else {
                            bundle.putString("ep_section_s4", extras[3])
                        }
                    }
                    "ep_section_s5" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        bundle.putString("ep_section_s3", extras[2])
                        bundle.putString("ep_section_s4", extras[3])
                        // With six segments, s5 becomes the fifth and sixth joined by a colon. Any
                        // seventh segment is left out of the section keys.
                        if (extras.size > 5) {
                            bundle.putString("ep_section_s5", "${extras[4]}:${extras[5]}")
                        } else {
                            bundle.putString("ep_section_s5", extras[4])
                        }
                    }
                }
                // Only an empty event name is rewritten, to en_view. Any other value is passed
                // unchanged as the Firebase event name, and only en_click and en_error get extra
                // keys.
                when (finalEventlAbel) {
                    "" -> {
                        finalEventlAbel = "en_view"
                    }
                    "en_click" -> {

                        // The element fields are stored even when they are null, so the bundle
                        // still carries the keys.
                        bundle.putString("ep_element_type", elementType)
                        bundle.putString("ep_element_location", elementLocation)
                        bundle.putString("ep_element_title", elementTitle)

                    }
                    "en_error" -> {

                        bundle.putString("ep_error_type", errorType)

                    }

                }
                // Labels are matched to values by position. A shorter label list throws on the
                // first missing index, and surplus labels are ignored. Nothing is added if either
                // list is null.
                specificParamLabel?.let { label ->
                    specificParam?.forEachIndexed { index, _ ->
                        bundle.putString(label[index], specificParam[index])
                    }
                }
                // ep_view_name always holds the whole unsplit path. It is written after the
                // specific params, so a specific label with this key is overwritten.
                bundle.putString("ep_view_name", screenParams)

                // The event name sent here is the one chosen above, so an empty eventType is
                // recorded as en_view.
                firebaseAnalytics.logEvent(finalEventlAbel, bundle)
                // Both branches write the path, the event name and the bundle under the en_view
                // tag.
                if (specificParam == null) {
                    Log.d("en_view", screenParams)
                    Log.d("en_view", finalEventlAbel)
                    Log.d("en_view", bundle.toString())
                } else {
                    Log.d("en_view", screenParams)
                    Log.d("en_view", finalEventlAbel)
                    Log.d("en_view", bundle.toString())
                }
            } ?: run {
                val bundle = Bundle()
                val extras = java.util.ArrayList<String>()

                var finalEventlAbel = eventType
                // Same section splitting as the first branch, with the same minimum segment counts
                // per level.
                when (level) {
                    "ep_section_s2" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])

                    }
                    "ep_section_s3" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        if (extras.size > 3) {
                            bundle.putString("ep_section_s3", "${extras[2]}:${extras[3]}")
                        } else {
                            bundle.putString("ep_section_s3", extras[2])
                        }

                    }
                    "ep_section_s4" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        bundle.putString("ep_section_s3", extras[2])
                        if (extras.size > 4) {
                            bundle.putString("ep_section_s4", "${extras[3]}:${extras[4]}")
                        } else {
                            bundle.putString("ep_section_s4", extras[3])
                        }
                    }
                    "ep_section_s5" -> {
                        extras.addAll(screenParams.split(":"))
                        bundle.putString("ep_section_s1", extras[0])
                        bundle.putString("ep_section_s2", extras[1])
                        bundle.putString("ep_section_s3", extras[2])
                        bundle.putString("ep_section_s4", extras[3])
                        if (extras.size > 5) {
                            bundle.putString("ep_section_s5", "${extras[4]}:${extras[5]}")
                        } else {
                            bundle.putString("ep_section_s5", extras[4])
                        }
                    }
                }
                // Same event-name handling as the first branch: empty becomes en_view.
                when (finalEventlAbel) {
                    "" -> {
                        finalEventlAbel = "en_view"
                    }
                    "en_click" -> {

                        bundle.putString("ep_element_type", elementType)
                        bundle.putString("ep_element_location", elementLocation)
                        bundle.putString("ep_element_title", elementTitle)

                    }
                    "en_error" -> {

                        bundle.putString("ep_error_type", errorType)

                    }

                }

                // Same positional pairing of labels and values, with the same out-of-range
                // behavior.
                specificParamLabel?.let { label ->
                    specificParam?.forEachIndexed { index, _ ->
                        bundle.putString(label[index], specificParam[index])
                    }
                }
                bundle.putString("ep_view_name", screenParams)

                // This event is sent from inside the callback, so it goes out only when
                // getInfoAnalytics calls back.
                firebaseAnalytics.logEvent(finalEventlAbel, bundle)
                if (specificParam == null) {
                    Log.d("en_view", screenParams)
                    Log.d("en_view", finalEventlAbel)
                    Log.d("en_view", bundle.toString())
                } else {
                    Log.d("en_view", screenParams)
                    Log.d("en_view", finalEventlAbel)
                    Log.d("en_view", bundle.toString())
                }
            }
        }


    }

    /**
     * Sends right away with no info lookup. nameEvent defaults to en_click, and the three strings
     * go under event_category, event_action and event_label.
     */
    fun trackEvent(
        eventAction: String,
        screenName: String,
        eventCategory: String,
        eventLabel: String,
        nameEvent: String = "en_click"
    ) {
        val bundle = Bundle()
        bundle.putString("event_category", eventCategory)
        bundle.putString("event_action", eventAction)
        bundle.putString("event_label", eventLabel)
        firebaseAnalytics.logEvent(nameEvent, bundle)
        // The debug line shows only the event name and label, not the whole bundle.
        Log.d("en_view", "$nameEvent $eventLabel")
    }

}
