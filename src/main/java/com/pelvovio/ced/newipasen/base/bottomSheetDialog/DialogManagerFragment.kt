/*
 * Shows dialogs in the wrapped fragment's child fragment manager and finds them there by tag,
 * returning null when absent or not a DialogFragment.
 */
package com.pelvovio.ced.newipasen.base.bottomSheetDialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class DialogManagerFragment(private val fragment: Fragment) {

    fun showDialog(dialog: DialogFragment, tag: String) {
        dialog.show(fragment.childFragmentManager, tag)
    }

    fun findDialog(tag: String): DialogFragment? {
        return fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment
    }
}
