/*
 * Turns the three option taps into transitions. Each method assigns the matching singleton to
 * viewTransition, and the fragment reacts in manageTransition.
 */
package com.pelvovio.ced.newipasen.operations.student.management

import com.pelvovio.ced.newipasen.base.BaseViewModel

class ManagementViewModel() :
    BaseViewModel<ManagementViewState, ManagementViewTransition>() {

        fun onDocuments() {
            viewTransition.value = ManagementViewTransition.OnDocuments
        }

        fun onSecretary() {
            viewTransition.value = ManagementViewTransition.OnSecretary
        }

        fun onScholarships() {
            viewTransition.value = ManagementViewTransition.OnScholarships
        }
}
