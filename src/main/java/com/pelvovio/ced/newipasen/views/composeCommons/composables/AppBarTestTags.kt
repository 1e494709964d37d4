/*
 * Holds the test tag strings for app bar parts, so composables and UI tests share the same values.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables

object AppBarTestTags {
    const val BAR_TAG = "AppBar"
    const val TITLE_TAG = "TitleText"
    const val SUBTITLE_TAG = "SubtitleText"
    const val START_ICON_TAG = "StartIcon"
    const val END_ICON_1_TAG = "EndIcon1"
    const val END_ICON_2_TAG = "EndIcon2"
    const val END_ICON_3_TAG = "EndIcon3"

    /**
     * Indices 0 to 2 return the constants. Any other index builds the same pattern, e.g. 3 gives
     * "EndIcon4".
     */
    fun getEndIconTag(index: Int): String {
        return when (index) {
            0 -> END_ICON_1_TAG
            1 -> END_ICON_2_TAG
            2 -> END_ICON_3_TAG
            else -> "EndIcon${index + 1}"
        }
    }
}
