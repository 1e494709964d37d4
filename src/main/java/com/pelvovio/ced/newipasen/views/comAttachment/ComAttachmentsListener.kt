/*
 * Receives the list position of an attachment whose remove button was tapped.
 */
package com.pelvovio.ced.newipasen.views.comAttachment

interface ComAttachmentsListener {

    fun onClickRemoveAttached(index:Int)
}
