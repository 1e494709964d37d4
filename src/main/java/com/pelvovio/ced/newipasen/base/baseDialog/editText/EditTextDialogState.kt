/*
 * Parcelable state type for the edit-text dialog; the fragment's manageState ignores every value.
 */
package com.pelvovio.ced.newipasen.base.baseDialog.editText

import android.os.Parcelable

sealed class EditTextDialogState : Parcelable
