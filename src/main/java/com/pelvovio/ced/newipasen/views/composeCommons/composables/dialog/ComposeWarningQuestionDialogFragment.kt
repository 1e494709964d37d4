/*
 * Shows a cancelable Compose confirmation dialog with a title, a message, and confirm and cancel
 * buttons. All of these are passed as plain strings, kept in the fragment's arguments Bundle and
 * read back by getters when ComposeContent runs. Each way of closing the dialog reports to the
 * parent fragment manager under the caller's request key. The confirm button sends "confirm",
 * while the cancel button and a system cancel both send "dismiss". Nothing is published when no
 * request key was given. show builds through newInstance and skips when its tag is already in use.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.pelvovio.ced.newipasen.views.composeCommons.BaseComposeDialogFragment

class ComposeWarningQuestionDialogFragment : BaseComposeDialogFragment() {

    /**
     * True here, so outside taps or back can cancel this dialog, unlike the single-button dialog.
     */
    private val isDialogCancelable = true

    override fun isDialogCancelable(): Boolean {
        return isDialogCancelable
    }

    private val title: String?
        get() = arguments?.getString(ARG_TITLE)

    private val content: String?
        get() = arguments?.getString(ARG_MESSAGE)

    /**
     * Missing button texts become empty strings rather than null, matching the newInstance
     * defaults.
     */
    private val confirmTextButton: String
        get() = arguments?.getString(ARG_CONFIRM_TEXT) ?: ""

    private val dismissTextButton: String
        get() = arguments?.getString(ARG_DISMISS_TEXT) ?: ""

    private val requestKey: String?
        get() = arguments?.getString(ARG_REQUEST_KEY)

    @Composable
    override fun ComposeContent(modifier: Modifier) {
        // Each button publishes its action before queuing the dismissal, while
        // parentFragmentManager is still reachable.
        ConfirmationDialogContent(
            title = title,
            message = content,
            confirmText = confirmTextButton,
            cancelText = dismissTextButton,
            onConfirm = {
                publishResult(RESULT_ACTION_CONFIRM)
                dismissAllowingStateLoss()
            },
            onDismiss = {
                publishResult(RESULT_ACTION_DISMISS)
                dismissAllowingStateLoss()
            },
        )
    }

    /**
     * A system cancel reports the same action as the cancel button, so the listener cannot tell
     * the two apart.
     */
    override fun onCancel(dialog: DialogInterface) {
        publishResult(RESULT_ACTION_DISMISS)
        super.onCancel(dialog)
    }

    /**
     * Skipped entirely when requestKey is null. Otherwise the listener reads the action from the
     * BUNDLE_ACTION entry.
     */
    private fun publishResult(action: String) {
        requestKey?.let { key ->
            parentFragmentManager.setFragmentResult(
                key,
                Bundle().apply {
                    putString(BUNDLE_ACTION, action)
                }
            )
        }
    }


    companion object {

        const val DEFAULT_TAG = "ComposeWarningQuestionDialogFragment"

        /**
         * These are the only two values publishResult sends under BUNDLE_ACTION, and listeners
         * compare against them.
         */
        const val RESULT_ACTION_CONFIRM = "confirm"
        const val RESULT_ACTION_DISMISS = "dismiss"
        const val BUNDLE_ACTION = "action"

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_CONFIRM_TEXT = "arg_confirm_text"
        private const val ARG_DISMISS_TEXT = "arg_dismiss_text"
        private const val ARG_REQUEST_KEY = "arg_request_key"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            confirmText: String = "",
            dismissText: String = "",
            requestKey: String? = null
        ): ComposeWarningQuestionDialogFragment {
            return ComposeWarningQuestionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_CONFIRM_TEXT, confirmText)
                    putString(ARG_DISMISS_TEXT, dismissText)
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            title: String? = null,
            message: String? = null,
            confirmText: String = "",
            dismissText: String = "",
            requestKey: String? = null,
            tag: String = DEFAULT_TAG
        ) {
            // Any fragment already under the tag, of any type, makes show return without creating
            // a new dialog.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }

            newInstance(title, message, confirmText, dismissText, requestKey).show(
                fragmentManager,
                tag
            )
        }

        fun dismiss(
            fragmentManager: FragmentManager,
            tag: String = DEFAULT_TAG
        ) {
            // Only an instance of this class under the tag is dismissed. Anything else under that
            // tag is left alone.
            fragmentManager.findFragmentByTag(tag)?.let { fragment ->
                if (fragment is ComposeWarningQuestionDialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

}
