/*
 * Parcelable base type for this screen's state; the fragment's manageState ignores it.
 */
package com.pelvovio.ced.newipasen.operations.student.management

import android.os.Parcelable

sealed class ManagementViewState() : Parcelable
