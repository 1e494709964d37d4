/*
 * Turns the fragment's dismiss request into an OnDismiss value on viewTransition, which the
 * fragment's manageTransition answers with dismiss().
 */
package com.pelvovio.ced.newipasen.base.baseDialog.editText

import com.pelvovio.ced.newipasen.base.BaseViewModel

class EditTextDialogViewModel : BaseViewModel<EditTextDialogState, EditTextDialogTransition>() {

    /**
     * Process view events.
     */

    fun dismissDialog() {
        viewTransition.value = EditTextDialogTransition.OnDismiss
    }

}
