/*
 * Hosts the loading dialog content in a dialog fragment that cannot be cancelled and matches its
 * parent's size. Companion helpers show or dismiss it by fragment tag, so callers need no
 * instance.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.pelvovio.ced.newipasen.views.composeCommons.BaseComposeDialogFragment

class ComposeLoadingDialogFragment : BaseComposeDialogFragment() {

    override fun isDialogCancelable(): Boolean = false
    override val useMatchParentSize: Boolean = true

    @Composable
    override fun ComposeContent(modifier: Modifier) {
        LoadingDialogContent()
    }

    companion object {
        const val DEFAULT_TAG = "ComposeLoadingDialogFragment"

        fun show(fragmentManager: FragmentManager, tag: String = DEFAULT_TAG) {
            // Returns early when a fragment with this tag already exists, so repeated calls do not
            // stack loaders.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            ComposeLoadingDialogFragment().show(fragmentManager, tag)
        }

        fun dismiss(fragmentManager: FragmentManager, tag: String = DEFAULT_TAG) {
            // Dismisses only when the tagged fragment is this type, allowing state loss so the
            // call still works after state has been saved.
            fragmentManager.findFragmentByTag(tag)?.let { fragment ->
                (fragment as? ComposeLoadingDialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }
}
