/*
 * The three actions the view model can publish, one per option tap, each a singleton object.
 */
package com.pelvovio.ced.newipasen.operations.student.management

sealed class ManagementViewTransition {
    object OnDocuments : ManagementViewTransition()
    object OnSecretary : ManagementViewTransition()
    object OnScholarships : ManagementViewTransition()
}
