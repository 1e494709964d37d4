/*
 * Holds the test tag strings that BottomsheetHeader attaches to its title and its close button.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.bottomsheet

object BottomSheetHeaderTags {
    const val CLOSE_ICON_TAG = "CloseIcon"
    const val TITLE_TAG = "Title"
}
