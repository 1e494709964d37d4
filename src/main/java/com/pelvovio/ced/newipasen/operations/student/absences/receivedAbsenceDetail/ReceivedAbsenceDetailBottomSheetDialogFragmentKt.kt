/*
 * Shows the sheet under one fixed tag, so callers pass only a FragmentManager.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import androidx.fragment.app.FragmentManager

fun ReceivedAbsenceDetailBottomSheetDialogFragment.show(fragmentManager: FragmentManager) {
    show(fragmentManager, "ReceivedAbsenceDetailBottomSheetDialogFragment")
}
